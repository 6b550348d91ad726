package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2's RenderBiped: a biped model with the default (Steve) skin. */
public class RenderBiped<T extends EntityLiving> extends RenderLiving<T>
{
	private static final ResourceLocation DEFAULT_RES_LOC = new ResourceLocation("textures/entity/steve.png");

	public RenderBiped(RenderManager renderManagerIn, ModelBiped modelBipedIn, float shadowSize)
	{
		super(renderManagerIn, modelBipedIn, shadowSize);
	}

	@Override
	protected ResourceLocation func_110775_a(T entity)
	{
		return DEFAULT_RES_LOC;
	}
}
