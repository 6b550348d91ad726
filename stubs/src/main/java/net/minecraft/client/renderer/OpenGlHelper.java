package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL30;

/** Stand-in for Minecraft 1.12.2's OpenGlHelper: passes to GL 3.0 framebuffers. */
public class OpenGlHelper
{
	public static int field_153198_e = GL30.GL_FRAMEBUFFER;
	public static int field_153200_g = GL30.GL_COLOR_ATTACHMENT0;

	public static void func_153188_a(int target, int attachment, int textarget, int texture, int level)
	{
		GL30.glFramebufferTexture2D(target, attachment, textarget, texture, level);
	}
}
