package net.minecraft.client.gui;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

/** Stand-in for Minecraft 1.12.2's Gui: textured rectangles and text, drawn through the Tessellator. */
public class Gui
{
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight)
	{
		func_152125_a(x, y, u, v, width, height, width, height, textureWidth, textureHeight);
	}

	public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight)
	{
		float f = 1.0F / tileWidth;
		float f1 = 1.0F / tileHeight;
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		bufferbuilder.func_181662_b(x, y + height, 0.0D).func_187315_a(u * f, (v + vHeight) * f1).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + height, 0.0D).func_187315_a((u + uWidth) * f, (v + vHeight) * f1).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y, 0.0D).func_187315_a((u + uWidth) * f, v * f1).func_181675_d();
		bufferbuilder.func_181662_b(x, y, 0.0D).func_187315_a(u * f, v * f1).func_181675_d();
		tessellator.func_78381_a();
	}

	public void func_73731_b(FontRenderer fontRendererIn, String text, int x, int y, int color)
	{
		fontRendererIn.func_175063_a(text, x, y, color);
	}
}
