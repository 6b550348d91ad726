package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Stand-in for Minecraft 1.12.2's BufferBuilder: gathers vertices for the Tessellator to draw. */
public class BufferBuilder
{
	int drawMode;
	VertexFormat format;
	final List<double[]> vertices = new ArrayList<double[]>();
	private double[] current;

	/** begin */
	public void func_181668_a(int glMode, VertexFormat formatIn)
	{
		// A second begin without a draw just clears the vertices here; the game's builder throws
		// if it is already building.
		this.drawMode = glMode;
		this.format = formatIn;
		this.vertices.clear();
	}

	/** pos */
	public BufferBuilder func_181662_b(double x, double y, double z)
	{
		this.current = new double[] { x, y, z, 0, 0 };
		return this;
	}

	/** tex */
	public BufferBuilder func_187315_a(double u, double v)
	{
		current[3] = u;
		current[4] = v;
		return this;
	}

	/** endVertex */
	public void func_181675_d()
	{
		vertices.add(current);
	}
}
