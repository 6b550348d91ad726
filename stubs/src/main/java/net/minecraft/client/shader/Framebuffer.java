package net.minecraft.client.shader;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

/** Stand-in for Minecraft 1.12.2's Framebuffer: a real GL framebuffer with one colour texture. */
public class Framebuffer
{
	public int field_147617_g;
	public int field_147616_f;

	public Framebuffer(int width, int height)
	{
		this.field_147616_f = GL30.glGenFramebuffers();
		this.field_147617_g = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, field_147617_g);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (java.nio.ByteBuffer) null);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
	}

	public void func_147610_a(boolean setViewport)
	{
		// The viewport flag is ignored here; when it is true, the game's version also sets the
		// viewport to the buffer's size.
		GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, field_147616_f);
	}
}
