/*
 * Unlike the game's GlStateManager, which caches each state and skips a GL call that would leave
 * it unchanged, every call here goes straight to GL, so repeated calls are not filtered and no
 * cache can fall out of step with state set by direct GL calls.
 */
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;

/** Stand-in for Minecraft 1.12.2's GlStateManager: each call passes to real GL. */
public class GlStateManager
{
	public enum CullFace
	{
		FRONT(1028), BACK(1029), FRONT_AND_BACK(1032);

		public final int field_187328_d;

		CullFace(int mode) { this.field_187328_d = mode; }
	}

	public enum SourceFactor
	{
		CONSTANT_ALPHA(32771), CONSTANT_COLOR(32769), DST_ALPHA(772), DST_COLOR(774), ONE(1), ONE_MINUS_CONSTANT_ALPHA(32772), ONE_MINUS_CONSTANT_COLOR(32770), ONE_MINUS_DST_ALPHA(773), ONE_MINUS_DST_COLOR(775), ONE_MINUS_SRC_ALPHA(771), ONE_MINUS_SRC_COLOR(769), SRC_ALPHA(770), SRC_ALPHA_SATURATE(776), SRC_COLOR(768), ZERO(0);

		public final int field_187395_p;

		SourceFactor(int factor) { this.field_187395_p = factor; }
	}

	public enum DestFactor
	{
		CONSTANT_ALPHA(32771), CONSTANT_COLOR(32769), DST_ALPHA(772), DST_COLOR(774), ONE(1), ONE_MINUS_CONSTANT_ALPHA(32772), ONE_MINUS_CONSTANT_COLOR(32770), ONE_MINUS_DST_ALPHA(773), ONE_MINUS_DST_COLOR(775), ONE_MINUS_SRC_ALPHA(771), ONE_MINUS_SRC_COLOR(769), SRC_ALPHA(770), SRC_COLOR(768), ZERO(0);

		public final int field_187345_o;

		DestFactor(int factor) { this.field_187345_o = factor; }
	}

	public static void func_179084_k() { GL11.glDisable(GL11.GL_BLEND); }

	public static void func_179147_l() { GL11.glEnable(GL11.GL_BLEND); }

	public static void func_179089_o() { GL11.glEnable(GL11.GL_CULL_FACE); }

	public static void func_179129_p() { GL11.glDisable(GL11.GL_CULL_FACE); }

	public static void func_179097_i() { GL11.glDisable(GL11.GL_DEPTH_TEST); }

	public static void func_179126_j() { GL11.glEnable(GL11.GL_DEPTH_TEST); }

	public static void func_179098_w() { GL11.glEnable(GL11.GL_TEXTURE_2D); }

	public static void func_179118_c() { GL11.glDisable(GL11.GL_ALPHA_TEST); }

	public static void func_179141_d() { GL11.glEnable(GL11.GL_ALPHA_TEST); }

	public static void func_179114_b(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }

	public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) { GL14.glBlendFuncSeparate(srcFactor, dstFactor, srcFactorAlpha, dstFactorAlpha); }

	public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha)
	{
		func_179120_a(srcFactor.field_187395_p, dstFactor.field_187345_o, srcFactorAlpha.field_187395_p, dstFactorAlpha.field_187345_o);
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) { GL11.glColor4f(red, green, blue, alpha); }

	public static void func_179132_a(boolean flagIn) { GL11.glDepthMask(flagIn); }

	public static void func_179135_a(boolean red, boolean green, boolean blue, boolean alpha) { GL11.glColorMask(red, green, blue, alpha); }

	public static void func_179138_g(int texture) { GL13.glActiveTexture(texture); }

	public static void func_179143_c(int depthFunc) { GL11.glDepthFunc(depthFunc); }

	public static void func_187407_a(CullFace mode) { GL11.glCullFace(mode.field_187328_d); }

	public static void func_179086_m(int mask) { GL11.glClear(mask); }
}
