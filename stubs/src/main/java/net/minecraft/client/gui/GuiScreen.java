package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft 1.12.2's GuiScreen. Mouse and keyboard input reach it as the game hands them
 * on: the host queues one event, then calls handleMouseInput or handleKeyboardInput.
 */
public class GuiScreen extends Gui
{
	/** The next mouse click, in screen coordinates, or null. */
	public static int[] pendingClick;
	/** The next key typed: its character and LWJGL code, or null. */
	public static int[] pendingKey;

	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (GuiButton b : field_146292_n)
			b.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
	}

	/** keyTyped: Escape closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if (keyCode == 1)
			this.field_146297_k.func_147108_a(null);
	}

	/** mouseClicked: a left click presses the button under it. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if (mouseButton != 0)
			return;
		for (GuiButton b : new ArrayList<GuiButton>(field_146292_n))
			if (b.func_146116_c(field_146297_k, mouseX, mouseY))
			{
				this.func_146284_a(b);
				return;
			}
	}

	protected void func_146284_a(GuiButton button) throws IOException
	{
	}

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	/** handleMouseInput: the queued click, in scaled coordinates. */
	public void func_146274_d() throws IOException
	{
		int[] click = pendingClick;
		pendingClick = null;
		if (click != null)
			this.func_73864_a(click[0], click[1], 0);
	}

	/** handleKeyboardInput: the queued key. */
	public void func_146282_l() throws IOException
	{
		int[] key = pendingKey;
		pendingKey = null;
		if (key != null)
			this.func_73869_a((char) key[0], key[1]);
	}

	public void func_73876_c()
	{
	}

	public void func_146281_b()
	{
	}

	public void func_146276_q_()
	{
		this.func_146270_b(0);
	}

	public void func_146270_b(int tint)
	{
	}

	public void func_146278_c(int tint)
	{
	}

	public boolean func_73868_f()
	{
		return true;
	}

	public void func_175273_b(Minecraft mcIn, int w, int h)
	{
		this.func_146280_a(mcIn, w, h);
	}
}
