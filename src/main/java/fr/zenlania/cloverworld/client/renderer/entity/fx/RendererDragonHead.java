/*
 * Draws a dragon head mesh at each EntityDragonHead's position as a small, semi-transparent model
 * through one shader. The constructor builds the shader objects and mesh into static fields. The
 * render method wraps a two-sided draw in a matrix push and pop with alpha blending enabled.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.fx.EntityDragonHead;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.GlStateManager.CullFace;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

public class RendererDragonHead extends Render<EntityDragonHead> {
	
	public static Light default_shader;
	public static Light tornado_shader;
	
	public static GLModel dragonHeadModel;
	
	/**
	 * Each construction rebuilds the shaders and replaces the static fields shared by every
	 * instance, including dragonHeadModel, which holds dragon_head.obj.
	 */
	public RendererDragonHead(RenderManager renderManager) {
		super(renderManager);
		
		default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(), 
				new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
		default_shader.setLightColorMatrix(new Vector3f(1,1,1));
		default_shader.setShininess(1);
	
		tornado_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_tornado.vs").getAbsolutePath(), 
				new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_tornado.fs").getAbsolutePath());
		tornado_shader.setLightColorMatrix(new Vector3f(1,1,1));
		tornado_shader.setShininess(1);
		
		dragonHeadModel = new GLModel("/assets/cloverworldmod/models/entity/dragon_head.obj");
	}
	
	/**
	 * Returns the angle a fraction partialTicks of the way from prevYaw toward yaw, taking the
	 * shorter way round. The difference is first wrapped into [-180, 180). So prevYaw 170 and yaw
	 * -170 give a delta of 20 rather than -340, and partialTicks 0.5 then yields 180.
	 */
	private float interpolateRotation2(float prevYaw, float yaw, float partialTicks) {
		float delta;

		for (delta = yaw - prevYaw; delta < -180.0F; delta += 360.0F) {
			;
		}

		while (delta >= 180.0F) {
			delta -= 360.0F;
		}

		return prevYaw + partialTicks * delta;
	}

	@Override
	public void func_76986_a(EntityDragonHead entity, double x, double y, double z, float entityYaw, float partialTicks) {

		// Push transformation matrix
		GL11.glPushMatrix();

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GL11.glTranslated(x, y, z);
		// The size is fixed at 0.15 of the mesh; no field of the entity changes it.
		float scaleFactor = 0.15f;
		GL11.glScalef(scaleFactor,scaleFactor,scaleFactor);

		// These are written every frame before useShader, because default_shader is one static
		// object shared by all instances of this renderer.
		default_shader.setBrightness(1.00f);
		default_shader.setAlpha(0.65f);
		default_shader.setColor(new Vector3f(1,1,1));

		default_shader.tilingAndOffset = new Vector4f(1,1,0,0);
		default_shader.textureSpeedFactor = new Vector2f(0.25f,-0.85f);

		default_shader.useShader();

		GlStateManager.func_179089_o();
		// Drawing the FRONT pass before the BACK pass puts the far faces down before the near
		// ones, so the 0.65 alpha blends them in depth order.
		GlStateManager.func_187407_a(CullFace.FRONT);
		dragonHeadModel.render(0);
		
		GlStateManager.func_187407_a(CullFace.BACK);
		dragonHeadModel.render(0);	
		GlStateManager.func_179129_p();

		default_shader.unuseShader();

		GL11.glDisable(GL11.GL_BLEND);

		GL11.glPopMatrix();

	}

	@Override
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDragonHead entity) {
		return null;
	}
}
