package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/** Stand-in for Forge 1.12.2's ClientRegistry: the key bindings of the controls screen. */
public class ClientRegistry
{
	public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<KeyBinding>();

	public static void registerKeyBinding(KeyBinding key)
	{
		KEY_BINDINGS.add(key);
		Main.say("key " + Keyboard.getKeyName(key.func_151463_i()) + " \"" + key.func_151464_g() + "\" in " + key.func_151466_e());
	}
}
