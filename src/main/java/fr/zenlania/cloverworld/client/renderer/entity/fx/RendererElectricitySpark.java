/*
 * Draws each EntityElectricitySpark as one textured quad through a spark shader. The quad
 * brightens and fades according to how far the entity is through its maxTicks lifetime. The
 * constructor builds the shader into a static field shared by all instances. The render method
 * turns and stretches the quad, binds the radial blur texture, feeds the shader the entity's age,
 * draws the quad, and restores lighting after popping the matrix.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import fr.zenlania.cloverworld.common.entity.fx.EntityElectricitySpark;

import java.awt.Color;
import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;

import shader_api.Light;

public class RendererElectricitySpark extends Render<EntityElectricitySpark> {

	public static Light spark_shader;

	private static final ResourceLocation RADIAL_BLUR = new ResourceLocation("cloverworldmod", "textures/sprites/entity/radial_blur.png");

	public RendererElectricitySpark(RenderManager renderManager) {
		super(renderManager);

		spark_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_spark.vs").getAbsolutePath(),
				new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_spark.fs").getAbsolutePath());
		spark_shader.setLightColorMatrix(new Vector3f(1,1,1));
		spark_shader.setShininess(1);
	}

	/**
	 * Same wrap-then-interpolate rule as in the dragon head renderer. The yaw difference is
	 * brought into [-180, 180) and then scaled by partialTicks, so 170 to -170 moves by 20
	 * degrees, not -340.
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
	public void func_76986_a(EntityElectricitySpark entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Push transformation matrix
		GL11.glPushMatrix();

		GL11.glTranslated(x, y, z);
		GL11.glTranslated(-0.05, 0.05, 0);

		// Turns the quad about the vertical axis by a render manager value plus 90 degrees. It
		// then rolls it about X by the entity's own spark angle.
		GlStateManager.func_179114_b(-Minecraft.func_71410_x().func_175598_ae().field_78735_i + 90.0f, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(entity.getSparkRotAngle(), 1f, 0f, 0f);
		// The two scale calls multiply. The height factor becomes 0.25 × 0.025 and the depth
		// factor 4 × initScale × 0.025. So the quad, two units per side, is 0.0125 blocks tall
		// and, with initScale 1, 0.2 blocks long.
		GL11.glScalef(1f, 0.25f, 4*entity.initScale);
		float scaleFactor = 0.025f;
		GL11.glScalef(scaleFactor,scaleFactor,scaleFactor);

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		RenderHelper.func_74518_a();
	      
		// Bind texture (radial blur)
		Minecraft.func_71410_x().field_71446_o.func_110577_a(RADIAL_BLUR);
		
		// Brightness and alpha both fall linearly with age. At tick 0 they are 4 and 1, and at
		// maxTicks they reach 1 and 0.2. With maxTicks 20, tick 10 gives 2.5 and 0.6.
		spark_shader.setBrightness(4.f - (3.f * ((float)entity.field_70173_aa / (float)entity.maxTicks)));
		spark_shader.setAlpha(1.f - (0.8f * ((float)entity.field_70173_aa / (float)entity.maxTicks)));
		spark_shader.ticksExisted = entity.field_70173_aa;
		spark_shader.maxTicks = entity.maxTicks;
		spark_shader.sparkGradColor = new Vector3f(Color.DARK_GRAY.getRed(), Color.DARK_GRAY.getGreen(), Color.DARK_GRAY.getBlue());
		spark_shader.sparkSecondColor = new Vector3f(1, 1, 1);

		spark_shader.useShader();

		GL11.glColor4f(1,1,1,1);
		// All four corners share x = 1, so the quad is a flat square spanning y and z from -1 to
		// 1. The texture's four corners are mapped onto it in order.
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0, 0);
		GL11.glVertex3f(1, 1, 1);
		GL11.glTexCoord2f(0, 1);
		GL11.glVertex3f(1, -1, 1);
		GL11.glTexCoord2f(1, 1);
		GL11.glVertex3f(1, -1, -1);
		GL11.glTexCoord2f(1, 0);
		GL11.glVertex3f(1, 1, -1);
		GL11.glEnd();

		spark_shader.unuseShader();

		GL11.glDisable(GL11.GL_BLEND);

		GL11.glPopMatrix();
		// Standard lighting was turned off above; the entities drawn after this one need it back.
		RenderHelper.func_74519_b();

	}

	@Override
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	protected ResourceLocation func_110775_a(EntityElectricitySpark entity) {
		return null;
	}
}
