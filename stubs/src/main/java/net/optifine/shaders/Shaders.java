package net.optifine.shaders;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/** Stand-in for OptiFine's Shaders: the state the final pass reads, and the final pass itself. */
public class Shaders
{
	public static boolean isRenderingDfb;
	public static float clearColorR, clearColorG, clearColorB;
	public static final int ProgramFinal = 0;
	public static int activeCompositeMipmapSetting;
	public static float frameTimeCounter;

	/** The final pass: the composite drawn to the screen. */
	public static void renderFinal()
	{
		isRenderingDfb = false;
		GL11.glViewport(0, 0, org.lwjgl.opengl.Display.getWidth(), org.lwjgl.opengl.Display.getHeight());
		useProgram(ProgramFinal);
		drawComposite();
		checkGLError("renderCompositeFinal");
	}

	public static void useProgram(int program)
	{
		GL20.glUseProgram(program);
	}

	public static void genCompositeMipmap()
	{
	}

	/** A quad over the whole screen. */
	public static void drawComposite()
	{
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0.0F, 0.0F);
		GL11.glVertex3f(0.0F, 0.0F, 0.0F);
		GL11.glTexCoord2f(1.0F, 0.0F);
		GL11.glVertex3f(1.0F, 0.0F, 0.0F);
		GL11.glTexCoord2f(1.0F, 1.0F);
		GL11.glVertex3f(1.0F, 1.0F, 0.0F);
		GL11.glTexCoord2f(0.0F, 1.0F);
		GL11.glVertex3f(0.0F, 1.0F, 0.0F);
		GL11.glEnd();
	}

	public static int checkGLError(String location)
	{
		int error = GL11.glGetError();
		if (error != 0)
			System.out.println("OpenGL error: " + error + " at " + location);
		return error;
	}
}
