package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2's Render: draws one kind of entity. */
public abstract class Render<T extends Entity>
{
	protected final RenderManager field_76990_c;
	/**
	 * The shadow size is stored, but nothing here draws a shadow; the game's renderer draws one
	 * from this size.
	 */
	protected float field_76989_e;

	protected Render(RenderManager renderManager)
	{
		this.field_76990_c = renderManager;
	}

	/** doRender */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
	}

	/** doRenderShadowAndFire */
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	/** bindEntityTexture */
	protected boolean func_180548_c(T entity)
	{
		ResourceLocation resourcelocation = this.func_110775_a(entity);
		if (resourcelocation == null)
			return false;
		this.func_110776_a(resourcelocation);
		return true;
	}

	public void func_110776_a(ResourceLocation location)
	{
		this.field_76990_c.field_78724_e.func_110577_a(location);
	}
}
