package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.main.Main;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for Minecraft 1.12.2's TextureManager: binds a texture by its location. A texture under a
 * mod's domain must be in the jar; one missing is said once. The game's own (minecraft) are taken as there.
 */
public class TextureManager
{
	private final IResourceManager resourceManager;
	private final Map<ResourceLocation, Integer> textures = new HashMap<ResourceLocation, Integer>();
	/** The texture bound last. */
	public ResourceLocation boundTexture;

	public TextureManager(IResourceManager resourceManager)
	{
		this.resourceManager = resourceManager;
	}

	/** bindTexture */
	public void func_110577_a(ResourceLocation resource)
	{
		this.boundTexture = resource;
		Integer id = textures.get(resource);
		if (id == null)
		{
			id = 0;
			if (!"minecraft".equals(resource.func_110624_b()))
				try (InputStream in = resourceManager.func_110536_a(resource).func_110527_b())
				{
					BufferedImage image = ImageIO.read(in);
					DynamicTexture texture = new DynamicTexture(image.getWidth(), image.getHeight());
					image.getRGB(0, 0, image.getWidth(), image.getHeight(), texture.func_110565_c(), 0, image.getWidth());
					texture.func_110564_a();
					id = texture.func_110552_b();
				}
				catch (Exception e)
				{
					Main.say("missing texture " + resource);
				}
			textures.put(resource, id);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
}
