package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.12.2's KeyBinding: a named key whose state the keyboard sets. */
public class KeyBinding
{
	private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<KeyBinding>();

	private final String keyDescription;
	private final int keyCode;
	private final String keyCategory;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.keyDescription = description;
		this.keyCode = keyCode;
		this.keyCategory = category;
		KEYBIND_ARRAY.add(this);
	}

	/** setKeyBindState */
	public static void func_74510_a(int keyCode, boolean pressed)
	{
		// Every binding with this code is set here; the game looks up a single binding by its code
		// and skips code 0.
		for (KeyBinding k : KEYBIND_ARRAY)
			if (k.keyCode == keyCode)
				k.pressed = pressed;
	}

	/** unPressAllKeys */
	public static void func_74506_a()
	{
		for (KeyBinding k : KEYBIND_ARRAY)
			k.pressed = false;
	}

	/** isKeyDown */
	public boolean func_151470_d() { return pressed; }

	public String func_151464_g() { return keyDescription; }

	public String func_151466_e() { return keyCategory; }

	public int func_151463_i() { return keyCode; }
}
