package net.minecraft.client.renderer.vertex;

/** Stand-in for Minecraft 1.12.2's VertexFormat: whether vertices carry texture coordinates. */
public class VertexFormat
{
	public final boolean hasTexture;

	public VertexFormat(boolean hasTexture) { this.hasTexture = hasTexture; }
}
