package fr.zenlania.cloverworld.client.utils;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * Keeps a dynamic texture so that each new frame can be copied into it and uploaded.
 */
public class InGameTextureHandler
{
	private final TextureManager textureManager;
	private final DynamicTexture dynamicTexture;

	public InGameTextureHandler(TextureManager textureManager, DynamicTexture dynamicTexture)
	{
		this.textureManager = textureManager;
		this.dynamicTexture = dynamicTexture;
	}

	public void updateTextureData(BufferedImage image)
	{
		// The image must be the size of the dynamic texture, as frame 0 was.
		image.getRGB(0, 0, image.getWidth(), image.getHeight(), dynamicTexture.func_110565_c(), 0, image.getWidth());
		dynamicTexture.func_110564_a();
	}
}
