/*
 * Renders a tornado effect as two translucent layers of the tornado_fil.obj model drawn through
 * the same tornado shader. The first layer uses fixed settings with a dissolve value of 0.65. The
 * second is dimmer and tinted, with a dissolve value that swings with Shaders.frameTimeCounter.
 * Because the shader and model live in static fields filled by the constructor, each layer resets
 * every shader value it needs before useShader.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.fx.EntityTornadoFil;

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

public class RendererTornadoFil extends Render<EntityTornadoFil> {

    public static Light default_shader;
    public static Light tornado_shader;
    public static GLModel tornadoFilModel;

    public RendererTornadoFil(RenderManager renderManager) {
        super(renderManager);

        //initialise shaders
        default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
        default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.setShininess(1.0F);


        // The tornado shader reads shader_tornado.vs and shader_tornado.fs from the same
        // mods/shaders directory as the default shader.
        tornado_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_tornado.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_tornado.fs").getAbsolutePath());
        tornado_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
        tornado_shader.setShininess(1.0F);


        tornadoFilModel =new GLModel("/assets/cloverworldmod/models/entity/tornado_fil.obj");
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
    public void func_76986_a(EntityTornadoFil entity, double x, double y, double z, float entityYaw, float partialTicks) {

		
		GL11.glPushMatrix();

		GL11.glEnable(GL11.GL_BLEND); //blending needed for transparency
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); //method of blending
		
		//Translate to entity position, with an offset for the model origin
		GL11.glTranslated(x-1D, (y-0.8D), (z-1D));

		float scaleFactor = 0.36f;
		
		// Gives 0.648 across X and Z and 0.414 vertically.
		GL11.glScalef(1.8f*scaleFactor, 1.15f*scaleFactor, 1.8f*scaleFactor); //scale. This stacks on previously applied scaling 

		tornado_shader.setBrightness(1.f);
		// Alpha values above 1 (3.5 here, 2.5 later) are passed to the shader unchanged.
		tornado_shader.setAlpha(3.5f);
		tornado_shader.setColor(new Vector3f(1.0f, 1.0f, 1.0f));
		tornado_shader.tilingAndOffset = new Vector4f(1.0f, 1.0f, 0.0f, 0.0f);

		tornado_shader.textureSpeedFactor = new Vector2f(0.25f,-0.5f);
		tornado_shader.noiseSpeed = new Vector2f(0.5f,-0.5f);	
		tornado_shader.abNoiseScale = 9.f;
		tornado_shader.dissolveProgress= 0.65f;
		
		// Here useShader comes before the cull calls, and both draws, CullFace.FRONT then BACK,
		// happen within one shader use, inner faces first.
		tornado_shader.useShader();

		GlStateManager.func_179089_o();
		GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
		tornadoFilModel.render(0);
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
		tornadoFilModel.render(0);
		GlStateManager.func_179129_p();
		
		tornado_shader.unuseShader();

        // The second layer reuses the same model and matrix, so it lies exactly on the first; only
        // the shader values differ.
        tornado_shader.setBrightness(0.125f);
        tornado_shader.setAlpha(2.5F);
        tornado_shader.setColor(new Vector3f(0.74509805f,0.74509805f,0.7058824f));
        tornado_shader.tilingAndOffset = new Vector4f(1.0f, 1.f, 0.0f, 0.0f);

        tornado_shader.textureSpeedFactor = new Vector2f(0.75f,-1.f);
        tornado_shader.noiseSpeed = new Vector2f(0.5f,-0.5f);
        tornado_shader.abNoiseScale = 5.f;
        // (sin(t)+1)/2 spans 0 to 1, plus 0.2 gives 0.2 to 1.2, and Math.min caps it at 1; e.g. t
        // = 0 gives 0.7, and sin(t) = 1 gives 1.
        tornado_shader.dissolveProgress= Math.min(1f, ((float) Math.sin(  Shaders.frameTimeCounter) + 1.0f)/2 +0.2F);

        tornado_shader.useShader();
        
        GlStateManager.func_179089_o();
		GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
		tornadoFilModel.render(0);
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
		tornadoFilModel.render(0);
		GlStateManager.func_179129_p();
		tornado_shader.unuseShader();
        
        // Blending stays on across both layers and is switched off once here.
        GL11.glDisable(GL11.GL_BLEND);
        
        GL11.glPopMatrix();

    }

    public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {}

    @Override
	protected ResourceLocation func_110775_a(EntityTornadoFil entity) {
		
		return null;
	}
}
