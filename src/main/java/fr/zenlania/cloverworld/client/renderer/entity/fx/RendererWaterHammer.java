/*
 * Renders a water hammer projectile as one translucent model drawn through the default shader and
 * swung about a pivot by the entity's angle. The constructor builds the shaders from files and
 * loads the model into static fields shared by every instance. The render method moves to the
 * entity and scales by 1.25. It then rotates about a pivot 1.5 units along Z and draws the model
 * twice with opposite cull faces.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.projectiles.EntityWaterHammer;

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

public class RendererWaterHammer extends Render<EntityWaterHammer> {

    public static Light default_shader;
    public static Light tornado_shader;
    /**
     * Static, so each new renderer replaces the model for every user of this field.
     */
    public static GLModel hammerModel;

    public RendererWaterHammer(RenderManager renderManager) {
        super(renderManager);

        //initialise shaders
        default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
        default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.setShininess(1.0F);


        tornado_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_tornado.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_tornado.fs").getAbsolutePath());
        tornado_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
        tornado_shader.setShininess(1.0F);


        // Loaded by this exact path, spaces included.
        hammerModel =new GLModel("/assets/cloverworldmod/models/entity/Marteau de poseidon.obj");
    }

    //interpolate rotation value, wrapping the difference into [-180, 180)
    private float interpolateRotation2(float from, float to, float fraction)
    {
        float delta;

        for (delta = to - from; delta < -180.0F; delta += 360.0F)
        {
            ;
        }

        while (delta >= 180.0F)
        {
            delta -= 360.0F;
        }

        return from + fraction * delta;
    }



    @Override
    public void func_76986_a(EntityWaterHammer entity, double x, double y, double z, float entityYaw, float partialTicks) {

		int ticksExisted=entity.field_70173_aa;
		
		GL11.glPushMatrix();

		GL11.glEnable(GL11.GL_BLEND); //blending needed for transparency
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); //method of blending
		
		//Translate to entity position, with an offset for the model origin
		GL11.glTranslated(x-1D, (y+0.75D),(z-0.6f));

		float scaleFactor = 1.25f;

		
		// A uniform 1.25 scale, so the pivot offsets below are stretched by the same factor.
		GL11.glScalef(scaleFactor, scaleFactor, scaleFactor); //scale. This stacks on previously applied scaling 
		GL11.glTranslatef(0.F,-0.f, 1.5f); //move to the rotation pivot

		// Translating to the pivot, rotating and translating back makes the model turn about the
		// point 1.5 units along Z, 1.875 blocks after the 1.25 scale, rather than about the model
		// origin.
		GL11.glRotatef(entity.angle, 1,0, 0); //swing around the X axis

		GL11.glTranslatef(0.F,0.f, -1.5f); //move back from the rotation pivot


		// These values stay on the shared default_shader after this draw, so every render sets
		// them again.
		default_shader.setBrightness(1.F);
		default_shader.setAlpha(0.65f);
		default_shader.setColor(new Vector3f(1.0f, 1.0f, 1.0f));
		default_shader.tilingAndOffset = new Vector4f(1.0f, 1.0f, 0.0f, 0.0f);

		default_shader.textureSpeedFactor = new Vector2f(0.0f,0.0f);
		default_shader.useShader();

		GlStateManager.func_179089_o();
		// Inner faces are drawn first with CullFace.FRONT, then outer faces over them with
		// CullFace.BACK.
		GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
		hammerModel.render(0);
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
		hammerModel.render(0);
		GlStateManager.func_179129_p();
		
		default_shader.unuseShader();
        
        // Blending is disabled before the pop, so it is not left on for later renders.
        GL11.glDisable(GL11.GL_BLEND);
        
        GL11.glPopMatrix();

    }

    public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {}

    @Override
	protected ResourceLocation func_110775_a(EntityWaterHammer entity) {
		
		return null;
	}
}
