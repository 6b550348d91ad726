/*
 * Renders EntitySnakeWater as a translucent OBJ head model through the shared default_shader
 * Light. The constructor loads two shader programs from files under the directory given by
 * Minecraft.func_71410_x().field_71412_D, and it also loads the model. All of these are stored in
 * static fields that each new instance replaces. Each render call pushes the matrix, enables alpha
 * blending, and offsets, scales and yaw-rotates the model. It then draws the model twice at alpha
 * 0.65, disables blending and pops the matrix.
 */
package fr.zenlania.cloverworld.client.renderer.entity.mobs;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.mobs.EntitySnakeWater;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

public class RendererSnakeWater extends Render<EntitySnakeWater> {
	public static Light default_shader;
	public static Light tornado_shader;
	public static GLModel snakeWaterModel;

	public RendererSnakeWater(RenderManager renderManager) {
		super(renderManager);
		String assetsPath = Minecraft.func_71410_x().field_71412_D.getAbsolutePath();
		default_shader = new Light(new File(assetsPath, "mods/shaders/shader_default.vs").getAbsolutePath(),
				new File(assetsPath, "mods/shaders/shader_default.fs").getAbsolutePath());
		default_shader.setLightColorMatrix(new Vector3f(1, 1, 1));
		default_shader.setShininess(1.0f);
		tornado_shader = new Light(new File(assetsPath, "mods/shaders/shader_tornado.vs").getAbsolutePath(),
				new File(assetsPath, "mods/shaders/shader_tornado.fs").getAbsolutePath());
		tornado_shader.setLightColorMatrix(new Vector3f(1, 1, 1));
		tornado_shader.setShininess(1.0f);
		snakeWaterModel = new GLModel("/assets/cloverworldmod/models/entity/medusa_snakehead.obj");
	}
	
	/**
	 * Wraps the difference into [-180, 180), then blends linearly. For example, prevAngle -170 and
	 * angle 170 give delta 340, which is lowered to -20, so partialTicks 0.25 returns -175.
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
	public void func_76986_a(EntitySnakeWater entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// Applies the offset (-1, +1.75, -3.6) before translating; 3.6F is a float that is widened
		// to double.
		x = x - 1.0D;
		y = y + 1.75D;
		z = z - 3.6F;
		GL11.glTranslated(x, y, z);
		
		// Applies a uniform scale of 0.85, then a Y-axis turn by the yaw interpolated between
		// field_70126_B and field_70177_z.
		float scaleFactor = 0.85f;
        GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);
        float yawAngle = this.interpolateRotation2(entity.field_70126_B, entity.field_70177_z, partialTicks);
        GL11.glRotatef(yawAngle + 0, 0f, 1f, 0f);
        
        default_shader.setBrightness(1);
		// With the blend function set above, an alpha of 0.65 mixes the model with whatever is
		// already drawn behind it.
		default_shader.setAlpha(0.65f);
        default_shader.setColor(new Vector3f(1, 1, 1));
        default_shader.tilingAndOffset = new Vector4f(1,1,0,0); 
		default_shader.textureSpeedFactor = new Vector2f(0.000f, 0.0f);

        {
			// The shader stays active across both draws. The model is drawn once after
			// CullFace.FRONT is passed and once after BACK.
			default_shader.useShader();
			{
				GlStateManager.func_179089_o();
				{
			    	GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
			        snakeWaterModel.render(0);
			        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
			        snakeWaterModel.render(0);
				}
				GlStateManager.func_179129_p();
			}
			default_shader.unuseShader();
        }
		
        GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	// No shadow or fire is drawn for this entity
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySnakeWater entity) {
		// Returns null for every entity; the render method above never reads this value.
		return null;
	}
}
