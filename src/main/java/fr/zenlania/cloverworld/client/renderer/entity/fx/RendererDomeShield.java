/*
 * Draws a dome shield mesh for each EntityDomeShield in two blended passes of one shader, with
 * opacity tied to the entity's age. The constructor compiles two shader programs from the game
 * directory's mods/shaders folder and loads the shield mesh into static fields. As a result, every
 * instance uses whatever the latest construction built. The render method places, scales and turns
 * the mesh from the entity's own fields. It then runs a pass with the FRONT cull face and another
 * with BACK, refilling the shader's fields before each useShader.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.fx.EntityDomeShield;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.GlStateManager.CullFace;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

public class RendererDomeShield extends Render<EntityDomeShield> {

	public static Light default_shader;
	public static Light shield_shader;
	public static GLModel shield;

	public RendererDomeShield(RenderManager renderManager) {
		super(renderManager);

		default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(),
				new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
		default_shader.setLightColorMatrix(new Vector3f(1,1,1));
		default_shader.setShininess(1);

		shield_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_shield.vs").getAbsolutePath(),
				new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_shield.fs").getAbsolutePath());
		shield_shader.setLightColorMatrix(new Vector3f(1,1,1));
		shield_shader.setShininess(1);

		shield = new GLModel("/assets/cloverworldmod/models/entity/shield.obj");
	}

	@Override
	public void func_76986_a(EntityDomeShield entity, double x, double y, double z, float entityYaw, float partialTicks) {

		int ticksExisted = entity.field_70173_aa;

		// Push transformation matrix
		GL11.glPushMatrix();

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// Drops the mesh 3.3 blocks below the entity position. entity.scaleFactor then sizes it
		// and entity.angle turns it about the vertical axis.
		GL11.glTranslated(x, y-3.3, z+0);
		float scaleFactor = entity.scaleFactor;
		GL11.glScalef(scaleFactor,scaleFactor,scaleFactor);
		GL11.glRotatef(entity.angle, 0.0f, 1.0f, 0.0f);

		shield_shader.setBrightness(0.05f);

		// Fade in over 30 ticks, hold, then fade out over 20 ticks after tick 180
		float alpha = 0f;
		// Worked values: tick 15 gives 0.45, ticks 31 to 180 hold 0.9, tick 190 gives a
		// coefficient of 0.5 and so 0.45, and tick 200 gives 0.
		if(ticksExisted <= 30) {
			float coeff = (float)ticksExisted / 30f;
			alpha = coeff * 0.9f;
		}
		else if(ticksExisted <= 180) {
			alpha = 0.9f;
		}
		else {
			float coeff = 1f - ((float)ticksExisted - 180f) / 20f;
			alpha = coeff * 0.9f;
		}
		shield_shader.setAlpha(alpha);
		shield_shader.tilingAndOffset = new Vector4f(1,1,0,0);
		shield_shader.setColor(new Vector3f(21f/255f,21f/255f,21f/255f));
		shield_shader.fresnelColorIn = new Vector3f(51f/255f,0f,123f/255f);
		shield_shader.fresnelEndIn = 1;
		shield_shader.fresnelStartIn = 0;
		shield_shader.fresnelAlphaIn = 0.6f;
		shield_shader.fresnelPower = 0.8f;
		shield_shader.wAmplitude = 0.45010138f;
		shield_shader.wSpeed = 18.893433f;
		shield_shader.wFrequency = 15.0f;
		shield_shader.useShader();

		GlStateManager.func_179089_o();
		GlStateManager.func_187407_a(CullFace.FRONT);
		shield.render(0);
		shield_shader.unuseShader();

		// The second pass reassigns every field, not only those that differ. Because the shader is
		// one shared object, this keeps the pass independent of what the first pass left behind.
		shield_shader.setBrightness(0.15f);
		// This alpha is a constant rather than the age-based value above, so only the first pass
		// follows the fade.
		shield_shader.setAlpha(1.98f);
		shield_shader.tilingAndOffset = new Vector4f(1,1,0,0);
		shield_shader.setColor(new Vector3f(14f/255f,14f/255f,14f/255f));
		shield_shader.fresnelColorIn = new Vector3f(51f/255f,0f,123f/255f);
		shield_shader.fresnelEndIn = 1;
		shield_shader.fresnelStartIn = 0;
		shield_shader.fresnelAlphaIn = 0.6f;
		shield_shader.fresnelPower = 0.8f;
		shield_shader.wAmplitude = 0.45010138f;
		shield_shader.wSpeed = 18.893433f;
		shield_shader.wFrequency = 15.0f;
		shield_shader.useShader();

		// The BACK pass comes after the FRONT pass, so the far inner surface of the dome is drawn
		// before its near outer surface.
		GlStateManager.func_187407_a(CullFace.BACK);
		shield.render(0);
		shield_shader.unuseShader();

		GlStateManager.func_179129_p();
		GL11.glDisable(GL11.GL_BLEND);

		GL11.glPopMatrix();

	}

	@Override
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDomeShield entity) {
		return null;
	}
}
