package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.opengl.GL11;

/** Stand-in for Minecraft 1.12.2's EntityRenderer: the anaglyph flags and the GUI projection. */
public class EntityRenderer
{
	public static boolean field_78517_a;
	public static int field_78515_b;
	private final Minecraft mc;

	/**
	 * The game's constructor also takes the resource manager and builds the lightmap texture; this
	 * one only keeps the game.
	 */
	public EntityRenderer(Minecraft mcIn)
	{
		this.mc = mcIn;
	}

	/** setupOverlayRendering */
	public void func_78478_c()
	{
		ScaledResolution sr = new ScaledResolution(mc);
		GlStateManager.func_179086_m(256);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, sr.func_78326_a(), sr.func_78328_b(), 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
	}
}
