package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for Minecraft 1.12.2's Tessellator: draws the buffer with real GL. A textured quad, as the
 * GUI draws, is also printed as a rectangle of the bound texture.
 */
public class Tessellator
{
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	public static Tessellator func_178181_a() { return INSTANCE; }

	public BufferBuilder func_178180_c() { return buffer; }

	/** draw */
	public void func_78381_a()
	{
		GL11.glBegin(buffer.drawMode);
		for (double[] v : buffer.vertices)
		{
			if (buffer.format.hasTexture)
				GL11.glTexCoord2d(v[3], v[4]);
			GL11.glVertex3d(v[0], v[1], v[2]);
		}
		GL11.glEnd();
		if (buffer.drawMode == GL11.GL_QUADS && buffer.format.hasTexture && buffer.vertices.size() == 4)
		{
			double x0 = Double.MAX_VALUE, y0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
			for (double[] v : buffer.vertices)
			{
				x0 = Math.min(x0, v[0]);
				y0 = Math.min(y0, v[1]);
				x1 = Math.max(x1, v[0]);
				y1 = Math.max(y1, v[1]);
			}
			Main.say("rect " + Minecraft.func_71410_x().field_71446_o.boundTexture + " " + (int) x0 + "," + (int) y0 + " " + (int) (x1 - x0) + "x" + (int) (y1 - y0));
		}
		buffer.vertices.clear();
	}
}
