package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.minecraft.client.main.Main;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/** Stand-in for Minecraft 1.12.2's DynamicTexture: an ARGB pixel array and the real GL texture it is uploaded to. */
public class DynamicTexture implements ITextureObject
{
	private final int[] dynamicTextureData;
	private final int width;
	private final int height;
	private int glTextureId = -1;

	public DynamicTexture(BufferedImage bufferedImage)
	{
		this(bufferedImage.getWidth(), bufferedImage.getHeight());
		bufferedImage.getRGB(0, 0, width, height, dynamicTextureData, 0, width);
		this.func_110564_a();
		Main.say("dynamic texture " + width + "x" + height);
	}

	public DynamicTexture(int textureWidth, int textureHeight)
	{
		this.width = textureWidth;
		this.height = textureHeight;
		// Only the pixel array is made here. The game's constructor also allocates the GL texture
		// at once, while this one waits for the first upload.
		this.dynamicTextureData = new int[textureWidth * textureHeight];
	}

	@Override
	public int func_110552_b()
	{
		if (glTextureId == -1)
			glTextureId = GL11.glGenTextures();
		return glTextureId;
	}

	/** updateDynamicTexture: uploads the pixel data. */
	public void func_110564_a()
	{
		ByteBuffer buf = ByteBuffer.allocateDirect(dynamicTextureData.length * 4).order(ByteOrder.nativeOrder());
		buf.asIntBuffer().put(dynamicTextureData);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, func_110552_b());
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buf);
	}

	/** getTextureData */
	public int[] func_110565_c() { return dynamicTextureData; }
}
