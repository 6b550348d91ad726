/*
 * Draws a translucent sphere for each EntityDarkSphere through a dissolve shader whose progress
 * follows the entity's age in ticks. The constructor compiles two shader programs from the game
 * directory's mods/shaders folder and loads the sphere mesh into static fields. Each frame the
 * render method sets the transform, binds a noise texture to unit 2 and fills the shader's fields.
 * It then draws the mesh twice, with opposite cull faces, between useShader and unuseShader.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.fx.EntityDarkSphere;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.GlStateManager.CullFace;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

public class RendererDarkSphere extends Render<EntityDarkSphere> {

	/**
	 * Every constructor call reassigns these, so all instances of this renderer draw with the
	 * objects built most recently.
	 */
	public static Light default_shader;
	public static Light dissolve_uv_shader;
	public static GLModel sphere;

	public static final ResourceLocation SHARP_DISC_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/sharpdisc.png");
	public static final ResourceLocation VNOISE_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/vnoise.png");

	public RendererDarkSphere(RenderManager renderManager) {
		super(renderManager);

		default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(),
				new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
		default_shader.setLightColorMatrix(new Vector3f(1,1,1));
		default_shader.setShininess(1);

		dissolve_uv_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_dissolve_uv.vs").getAbsolutePath(),
				new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_dissolve_uv.fs").getAbsolutePath());
		dissolve_uv_shader.setLightColorMatrix(new Vector3f(1,1,1));
		dissolve_uv_shader.setShininess(1);
		// The render method binds the noise texture to GL_TEXTURE2, which matches the 2 passed
		// here.
		dissolve_uv_shader.useTexture(1);
		dissolve_uv_shader.useTexture(2);

		sphere = new GLModel("/assets/cloverworldmod/models/entity/sphere.obj");
	}

	@Override
	public void func_76986_a(EntityDarkSphere entity, double x, double y, double z, float entityYaw, float partialTicks) {

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// Push transformation matrix
		GL11.glPushMatrix();

		// Places the model 1.5 blocks below the entity and shrinks it to 0.35 of the mesh size.
		// The scale comes after the translation, so the offset itself is not scaled.
		GL11.glTranslated(x-0, y-1.5, z);
		GL11.glScalef(0.35f,0.35f,0.35f);
		// Turns the sphere about the vertical axis by a value read from the render manager, not by
		// the entity's yaw.
		GlStateManager.func_179114_b(-Minecraft.func_71410_x().func_175598_ae().field_78735_i - 180.0f, 0.0f, 1.0f, 0.0f);

		// Bind the noise texture on texture unit 2 for the dissolve mask
		GlStateManager.func_179138_g(GL13.GL_TEXTURE2);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(VNOISE_TEXTURE);
		// Going back to GL_TEXTURE0 stops later texture binds from replacing the noise on unit 2.
		GlStateManager.func_179138_g(GL13.GL_TEXTURE0);

		dissolve_uv_shader.setBrightness(1.00f);
		dissolve_uv_shader.setAlpha(0.385f);

		dissolve_uv_shader.tilingAndOffset = new Vector4f(1,1,0,0);
		dissolve_uv_shader.textureSpeedFactor = new Vector2f(0,0);

		dissolve_uv_shader.setColor(new Vector3f(1,1,1));

		// Before tick 30 the value falls from 1 at tick 0 to 0 at tick 30; tick 15 gives 0.5. From
		// tick 31 to tick 100 it is 0. After that it rises by 1 every 20 ticks: tick 110 gives 0.5
		// and tick 120 gives 1.
		float dissolve = 1.0f;
		if(entity.field_70173_aa <= 30) {
			dissolve *= (1 - ((float)entity.field_70173_aa - 0) / 30f);
		}
		else if(entity.field_70173_aa <= 100) {
			dissolve = 0.00f;
		}
		else {
			dissolve = ((float)entity.field_70173_aa - 100) / 20f;
		}
		dissolve_uv_shader.dissolveProgress = dissolve;
		dissolve_uv_shader.edgeColor = new Vector3f(78f/255f, 51f/255f, 183f/255f);
		dissolve_uv_shader.dissolveMaskTile = 0.55f;
		dissolve_uv_shader.useShader();

		GL11.glColor4f(1, 1, 1, 1);
		GlStateManager.func_179089_o();
		// The mesh is drawn once with the FRONT cull face and once with BACK. This lays the far
		// side of the sphere down before the near side, so the blended layers stack in depth
		// order.
		GlStateManager.func_187407_a(CullFace.FRONT);
		sphere.render(0);

		GlStateManager.func_187407_a(CullFace.BACK);
		sphere.render(0);
		GlStateManager.func_179129_p();

		dissolve_uv_shader.unuseShader();

		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_BLEND);
	}

	@Override
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDarkSphere entity) {
		return null;
	}
}
