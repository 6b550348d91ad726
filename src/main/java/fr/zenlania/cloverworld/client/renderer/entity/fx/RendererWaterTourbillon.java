/*
 * Draws the EntityWaterTourbillon effect as three translucent passes of one OBJ model, all through
 * the shared tornado_shader Light. The constructor loads two shader programs from files under the
 * directory given by Minecraft.func_71410_x().field_71412_D, and it also loads the model. All
 * three are stored in static fields, so every instance shares whatever the last constructed
 * renderer loaded. Each render call pushes the matrix, enables alpha blending, and offsets and
 * scales the model. Then, for each pass, it rewrites the shader's settings, activates it, draws
 * the model twice and deactivates it, before undoing the blend and matrix state.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.fx.EntityWaterTourbillon;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.optifine.shaders.Shaders;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

public class RendererWaterTourbillon extends Render<EntityWaterTourbillon> {
	/**
	 * Static, so each new renderer replaces the shaders and model seen by every instance.
	 */
	public static Light default_shader;
	public static Light tornado_shader;
	public static GLModel tornadoFilModel;

	public RendererWaterTourbillon(RenderManager renderManager) {
		super(renderManager);
		String assetsPath = Minecraft.func_71410_x().field_71412_D.getAbsolutePath();
		// Vertex and fragment paths are built as absolute paths under assetsPath, e.g.
		// assetsPath/mods/shaders/shader_default.vs.
		default_shader = new Light(new File(assetsPath, "mods/shaders/shader_default.vs").getAbsolutePath(),
				new File(assetsPath, "mods/shaders/shader_default.fs").getAbsolutePath());
		default_shader.setLightColorMatrix(new Vector3f(1, 1, 1));
		default_shader.setShininess(1.0f);
		tornado_shader = new Light(new File(assetsPath, "mods/shaders/shader_tornado.vs").getAbsolutePath(),
				new File(assetsPath, "mods/shaders/shader_tornado.fs").getAbsolutePath());
		tornado_shader.setLightColorMatrix(new Vector3f(1, 1, 1));
		tornado_shader.setShininess(1.0f);
		// The model path string is passed as given and is not resolved against assetsPath.
		tornadoFilModel = new GLModel("/assets/cloverworldmod/models/entity/tornado_fil.obj");
	}
	
	/**
	 * Wraps the yaw difference into [-180, 180) before blending, so the turn takes the short way.
	 * For example, prevAngle 350 and angle 10 give delta -340, which is raised to 20, and
	 * partialTicks 0.5 then returns 360. The result itself is not wrapped back into range.
	 */
	private final float interpolateRotation2(float prevAngle, float angle, float partialTicks)
    {
        float delta;

        // The loop body is empty; all the work is in the update, which adds 360 until delta is at
        // least -180.
        for (delta = angle - prevAngle; delta < -180.0F; delta += 360.0F)
        {
            ;
        }

        while (delta >= 180.0F)
        {
            delta -= 360.0F;
        }

        return prevAngle + partialTicks * delta;
    }

	@Override
	public void func_76986_a(EntityWaterTourbillon entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// Shifts the render position by (-1, -1.5, -1) before translating.
		x = x - 1.0D;
		y = y - 1.5D;
		z = z - 1.0D;
		GL11.glTranslated(x, y, z);
		
		float scaleFactor = 0.16f;
        // The scale is not uniform: 0.16 × 1.8 = 0.288 on X and Z, and 0.16 × 1.15 = 0.184 on Y.
        GL11.glScalef(scaleFactor * 1.8f, scaleFactor * 1.15f, scaleFactor * 1.8f);
        
        tornado_shader.setBrightness(1f);
        tornado_shader.setAlpha(3.5f);
        // Colour channels are 0-255 values divided by 255, e.g. 94/255 ≈ 0.369.
        tornado_shader.setColor(new Vector3f(1.0f * 15f / 255f, 94f / 255f, 156f / 255f));
        tornado_shader.tilingAndOffset = new Vector4f(1f, 1f, 0f, 0f);
        tornado_shader.textureSpeedFactor = new Vector2f(0.25f, -0.5f);
        tornado_shader.noiseSpeed = new Vector2f(0.5f, -0.5f);
        tornado_shader.abNoiseScale = 9f;
        tornado_shader.dissolveProgress = 0.65f;
        // Every setting must be written before useShader. The same Light is reused by the later
        // passes, so any field not reassigned there would carry over from this pass.
        tornado_shader.useShader();
        {
        	// The model is drawn twice, once after CullFace.FRONT and once after CullFace.BACK are
        	// passed to func_187407_a.
        	GlStateManager.func_179089_o();
        	GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
        	tornadoFilModel.render(0);
        	GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        	tornadoFilModel.render(0);
            GlStateManager.func_179129_p();
        }
        tornado_shader.unuseShader();
        {
            tornado_shader.setBrightness(0.45f);
            tornado_shader.setAlpha(3.0f);
            tornado_shader.setColor(new Vector3f(1.0f * 28f / 255f, 1.0f * 163f / 255f, 1.0f * 236f / 255f));
            tornado_shader.tilingAndOffset = new Vector4f(1f, 1f, 0f, 0f);
            tornado_shader.textureSpeedFactor = new Vector2f(0.75f, -1f);
            tornado_shader.noiseSpeed = new Vector2f(0.5f, -0.5f);
            tornado_shader.abNoiseScale = 8f;
        	// Maps sin of Shaders.frameTimeCounter from [-1, 1] to [0, 1], adds 0.2 to reach [0.2,
        	// 1.2], and caps the result at 1. For example, sin 0 gives 0.7 and sin 1 gives 1.0, so
        	// the value pulses over time and holds at 1 for part of each cycle.
        	tornado_shader.dissolveProgress = Math.min(1f, (((float) Math.sin(Shaders.frameTimeCounter) + 1f) / 2f) + 0.2f);
            tornado_shader.useShader();
            {
    			GlStateManager.func_179089_o();
	        	GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
	        	tornadoFilModel.render(0);
	        	GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
	        	tornadoFilModel.render(0);
	            GlStateManager.func_179129_p();
            }
            tornado_shader.unuseShader();
        }
        {
            // This third pass is the dimmest (brightness 0.125), with a lighter colour and a lower
            // noise scale. Its dissolveProgress follows the same pulse as the second pass.
            tornado_shader.setBrightness(0.125f);
            tornado_shader.setAlpha(2.5f);
            tornado_shader.setColor(new Vector3f(1.0f * 116f / 255f, 1.0f * 204f / 255f, 1.0f * 244f / 255f));
            tornado_shader.tilingAndOffset = new Vector4f(1f, 1f, 0f, 0f);
            tornado_shader.textureSpeedFactor = new Vector2f(0.75f, -1f);
            tornado_shader.noiseSpeed = new Vector2f(0.5f, -0.5f);
            tornado_shader.abNoiseScale = 5f;
        	tornado_shader.dissolveProgress = Math.min(1f, (((float) Math.sin(Shaders.frameTimeCounter) + 1f) / 2f) + 0.2f);
            tornado_shader.useShader();
            {
    			GlStateManager.func_179089_o();
	        	GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
	        	tornadoFilModel.render(0);
	        	GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
	        	tornadoFilModel.render(0);
	            GlStateManager.func_179129_p();
            }
            tornado_shader.unuseShader();
        }
        
        // Undoes the blend enable and the matrix push from the start of the method, in reverse
        // order.
        GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	// No shadow or fire is drawn for this entity
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	protected ResourceLocation func_110775_a(EntityWaterTourbillon entity) {
		// Returns null for every entity; the render method above never reads this value.
		return null;
	}
}
