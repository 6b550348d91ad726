package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/** Stand-in for Minecraft 1.12.2's RenderHelper. */
public class RenderHelper
{
	/** disableStandardItemLighting */
	public static void func_74518_a()
	{
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LIGHT0);
		GL11.glDisable(GL11.GL_LIGHT1);
		GL11.glDisable(GL11.GL_COLOR_MATERIAL);
	}

	/** enableStandardItemLighting: the lighting the game draws its entities with. */
	public static void func_74519_b()
	{
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_LIGHT1);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
	}
}
