package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2's RenderManager: the renderer of each entity class, and the viewer's angles. */
public class RenderManager
{
	public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
	public final TextureManager field_78724_e;
	public float field_78735_i;
	public float field_78732_j;

	public RenderManager(TextureManager renderEngineIn)
	{
		this.field_78724_e = renderEngineIn;
	}

	/** getEntityClassRenderObject: the renderer of the class, or of its nearest superclass that has one. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass)
	{
		Render<? extends Entity> render = field_78729_o.get(entityClass);
		if (render == null && entityClass != Entity.class)
			return func_78715_a((Class<? extends Entity>) entityClass.getSuperclass());
		return (Render<T>) render;
	}

	/** renderEntity: the entity's renderer draws it, then its shadow and fire. */
	public void func_188391_a(Entity entityIn, double x, double y, double z, float yaw, float partialTicks, boolean debug)
	{
		Render<Entity> render = func_78715_a(entityIn.getClass());
		if (render != null)
		{
			render.func_76986_a(entityIn, x, y, z, yaw, partialTicks);
			render.func_76979_b(entityIn, x, y, z, yaw, partialTicks);
		}
	}
}
