package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

import org.lwjgl.opengl.GL11;

/** Stand-in for Minecraft 1.12.2's RenderLiving: binds the entity's texture and draws its model. */
public abstract class RenderLiving<T extends EntityLiving> extends Render<T>
{
	protected ModelBase field_77045_g;

	public RenderLiving(RenderManager rendermanagerIn, ModelBase modelbaseIn, float shadowsizeIn)
	{
		super(rendermanagerIn);
		this.field_77045_g = modelbaseIn;
		this.field_76989_e = shadowsizeIn;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		this.func_180548_c(entity);
		// Unlike the game's renderer, no body rotation, model flip, limb swing or head yaw is
		// applied.
		this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, entity.field_70125_A, 0.0625F);
		GL11.glPopMatrix();
	}
}
