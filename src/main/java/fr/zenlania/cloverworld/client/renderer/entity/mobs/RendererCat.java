/*
 * Renders EntityCat as an OBJ model drawn once through the shared default_shader Light. The
 * constructor loads two shader programs from files under the directory given by
 * Minecraft.func_71410_x().field_71412_D and calls useTexture(1) and useTexture(2) on
 * dissolve_uv_shader. It also loads the cat model, and all of these go into static fields that
 * each new instance overwrites. Each render call pushes the matrix, enables alpha blending, scales
 * by 0.15 and turns the model about the Y axis by the interpolated yaw. It then draws the model in
 * white at full brightness and alpha, and restores the state.
 */
package fr.zenlania.cloverworld.client.renderer.entity.mobs;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.mobs.EntityCat;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

public class RendererCat extends Render<EntityCat> {
	public static Light default_shader;
	public static Light dissolve_uv_shader;
	public static GLModel catModel;
	/**
	 * Resource locations in the cloverworldmod domain, built once when the class loads.
	 */
	public static final ResourceLocation SHARP_DISC_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/sharpdisc.png");
	public static final ResourceLocation VNOISE_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/vnoise.png");

	public RendererCat(RenderManager renderManager) {
		super(renderManager);
		String assetsPath = Minecraft.func_71410_x().field_71412_D.getAbsolutePath();
		default_shader = new Light(new File(assetsPath, "mods/shaders/shader_default.vs").getAbsolutePath(),
				new File(assetsPath, "mods/shaders/shader_default.fs").getAbsolutePath());
		default_shader.setLightColorMatrix(new Vector3f(1, 1, 1));
		default_shader.setShininess(1.0f);
		dissolve_uv_shader = new Light(
				new File(assetsPath, "mods/shaders/shader_dissolve_uv.vs").getAbsolutePath(),
				new File(assetsPath, "mods/shaders/shader_dissolve_uv.fs").getAbsolutePath());
		dissolve_uv_shader.setLightColorMatrix(new Vector3f(1, 1, 1));
		dissolve_uv_shader.setShininess(1.0f);
		dissolve_uv_shader.useTexture(1);
		dissolve_uv_shader.useTexture(2);
		catModel = new GLModel("/assets/cloverworldmod/models/entity/Cat.obj");
	}
	
	/**
	 * Uses the same short-way yaw blend: angle 10 from prevAngle 350 steps by +20, not -340. A
	 * partialTicks of 0 returns prevAngle and 1 returns prevAngle + delta.
	 */
	private final float interpolateRotation2(float prevAngle, float angle, float partialTicks)
    {
        float delta;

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
	public void func_76986_a(EntityCat entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// Zero offsets leave the render position unchanged.
		x = x + 0.0D;
		y = y + 0.0D;
		z = z - 0.0D;
		GL11.glTranslated(x, y, z);
		
		float scaleFactor = 0.15f;
        GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);
        // The yaw is interpolated by partialTicks between entity.field_70126_B and
        // entity.field_70177_z, then applied about the Y axis after scaling.
        float yawAngle = this.interpolateRotation2(entity.field_70126_B, entity.field_70177_z, partialTicks);
        GL11.glRotatef(yawAngle + 0, 0f, 1f, 0f);
        
        default_shader.setBrightness(1f);
        default_shader.setAlpha(1.0f);
        default_shader.setColor(new Vector3f(1.0f, 1.0f, 1.0f));
        default_shader.tilingAndOffset = new Vector4f(1f, 1f, 0f, 0f);
        {
			GlStateManager.func_179089_o();
			// CullFace.FRONT is passed here, but BACK is passed again inside the shader block
			// before the single draw. The model is therefore drawn only under the BACK setting.
			GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
			{
				// useShader and unuseShader bracket the draw, so the settings above must already
				// be written at this point.
				default_shader.useShader();
	            {
		        	GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
		        	catModel.render(0);
	            }
	            default_shader.unuseShader();
			}
			GlStateManager.func_179129_p();
        }
		
        GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	// No shadow or fire is drawn for this entity
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	protected ResourceLocation func_110775_a(EntityCat entity) {
		return null;
	}
}
