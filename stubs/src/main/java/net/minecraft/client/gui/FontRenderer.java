package net.minecraft.client.gui;

import net.minecraft.client.main.Main;
import net.minecraft.util.text.TextFormatting;

/** Stand-in for Minecraft 1.12.2's FontRenderer: text drawn is printed, each glyph 6 pixels wide. */
public class FontRenderer
{
	public int func_78276_b(String text, int x, int y, int color)
	{
		return func_175065_a(text, x, y, color, false);
	}

	public int func_175063_a(String text, float x, float y, int color)
	{
		return func_175065_a(text, x, y, color, true);
	}

	/**
	 * Returns x plus the width, shadow or not; Minecraft's shadowed text ends one pixel further.
	 */
	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow)
	{
		Main.say("text \"" + text + "\" " + (int) x + "," + (int) y);
		return (int) x + func_78256_a(text);
	}

	/** getStringWidth */
	public int func_78256_a(String text)
	{
		return text == null ? 0 : TextFormatting.func_110646_a(text).length() * 6;
	}
}
