package net.minecraft.client.renderer.vertex;

/** Stand-in for Minecraft 1.12.2's DefaultVertexFormats. */
public class DefaultVertexFormats
{
	/**
	 * Only POSITION and POSITION_TEX are here, each just a texture flag; the game has more
	 * formats, each listing its vertex elements.
	 */
	public static final VertexFormat field_181705_e = new VertexFormat(false);
	public static final VertexFormat field_181707_g = new VertexFormat(true);
}
