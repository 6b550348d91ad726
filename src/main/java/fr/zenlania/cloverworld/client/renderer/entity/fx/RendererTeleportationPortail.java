/*
 * Renders a teleportation portal entity as one translucent draw of the portail.obj model through a
 * portal shader that samples a noise texture. The constructor builds the shaders from files and
 * loads the model into static fields. It also calls useTexture(1) on the portal shader, matching
 * the unit the render method binds the noise texture to before useShader. The portal's placement
 * and size follow entity.auraSize, and all matrix changes sit between one glPushMatrix and
 * glPopMatrix pair.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.client.core.ClientProxy;
import fr.zenlania.cloverworld.common.entity.fx.EntityTeleportationPortail;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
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

public class RendererTeleportationPortail extends Render<EntityTeleportationPortail> {

    public static Light default_shader;
    public static Light portailShader;
    private static int gifCounter;
    public float angle;
    public static GLModel auraLayer;

    /**
     * Bound on GL_TEXTURE1 during rendering for the portal shader.
     */
    public static final ResourceLocation AURA_NOISE_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/aura_perlin_noise.png");

    public RendererTeleportationPortail(RenderManager renderManager) {
        super(renderManager);

        //initialise shaders
        default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
        default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.setShininess(1.0F);


        // Built from shader_portail.vs and shader_portail.fs under the same mods/shaders directory
        // as the default shader.
        portailShader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_portail.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_portail.fs").getAbsolutePath());
        portailShader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
        portailShader.setShininess(1.0F);
        portailShader.useTexture(1);
        
        auraLayer=new GLModel("/assets/cloverworldmod/models/entity/portail.obj");
    }

    //advance to the next aura animation frame and upload it to the texture
    private void updateImage() {
        gifCounter++;
        if (gifCounter >= ClientProxy.auraPPlanImages.length) {
            gifCounter = 0;
        }
        ClientProxy.gifEffectFrame = ClientProxy.auraPPlanImages[gifCounter];
        ClientProxy.igTexturePPlanAura.updateTextureData(ClientProxy.gifEffectFrame);
    }


    //interpolate rotation value using interpolated fraction
    //from old to new
    private float interpolateRotation2(float from, float to, float fraction) {
        float delta;

        for (delta = to - from; delta < -180.0F; delta += 360.0F) {
            ;
        }

        while (delta >= 180.0F)        {
            delta -= 360.0F;
        }

        return from + fraction * delta;
    }

    //interpolate a color value
    private Vector3f mixColors(Vector3f color1, Vector3f color2, float interpolation) {
        Vector3f mixCol = new Vector3f();

        mixCol.x = (color1.x * (1-interpolation) + color2.x * interpolation);
        mixCol.y = (color1.y * (1-interpolation) + color2.y * interpolation);
        mixCol.z = (color1.z * (1-interpolation) + color2.z * interpolation);

        return mixCol;
    }

    @Override
    public void func_76986_a(EntityTeleportationPortail entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float size = 1f;

        GL11.glPushMatrix();
        
		size=entity.auraSize;
		
        // Lifts the portal with its size: auraSize 2.5 gives y+0.2+0.6 = y+0.8, and auraSize 0
        // gives y+0.2.
        GL11.glTranslated(x+0D, y+0.2D+0.6D*(size/2.5f), z+0D);
        
        float MaxAngle = 90.f;
        // With MaxAngle 90 the angle is -(0)-360 = -360 degrees, a full turn about Y, which leaves
        // the orientation unchanged.
        GlStateManager.func_179114_b(-(MaxAngle-90.0f)-360.0f, 0f, 1f, 0f);
        // Shifts by -auraSize on X and 0.025*auraSize on Z; auraSize 2 gives -2 and 0.05.
        GL11.glTranslatef(-0.0f-2.f*(size/2.f),0.f, 0.f+0.05f*(size/2.f));
        // Height grows with size but is capped: auraSize 1 gives 1.6, auraSize 2.5 gives min(3.1,
        // 2.4) = 2.4.
        GL11.glScalef(size, Math.min(size+0.60f,2.4f), size); //scale. This stacks on previously applied scaling 			

        GL11.glEnable(GL11.GL_BLEND); //blending needed for transparency
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); //method of blending

        // size is reused as a fixed factor, no longer tied to auraSize: 0.8*0.09 = 0.072,
        // 0.09*0.35 = 0.0315, 0.9*0.09 = 0.081.
        size = 0.09F;
        GL11.glScalef(0.8f*size, 1*size*0.35f, 0.9f*size); //scale. This stacks on previously applied scaling 			
        
        GL11.glTranslatef(14f, -9f, -0.8f);
        // The 90 degree turn about Z between the two translations makes the later -8 on Y move
        // along a different axis than the earlier offsets.
        GL11.glRotatef(90.0f, 0f, 0f, 1f);
        GL11.glTranslatef(0f, -8f, 0f);

        GlStateManager.func_179089_o();
        // Only back faces are culled and the model is drawn once, unlike the two-sided draws of
        // the other effects.
        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        
        //bind the noise texture on texture unit 1 for the shader, then switch back to unit 0
        GlStateManager.func_179138_g(GL13.GL_TEXTURE1);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(AURA_NOISE_TEXTURE);
        // Switching back to unit 0 keeps later texture binds going to the default unit.
        GlStateManager.func_179138_g(GL13.GL_TEXTURE0);

        //Render with shader 1		
        portailShader.setBrightness(1.f);
        portailShader.setAlpha(0.90F);
        portailShader.setColor(new Vector3f(1.0f, 1.0f, 1.0f));
        portailShader.tilingAndOffset = new Vector4f(1.0f, 1.f, 0.0f, 0.0f);
        portailShader.textureSpeedFactor = new Vector2f(0.4f,-0.2f);
        portailShader.rainbowNoiseMix = 0.2f;

        // Fresnel values are set every frame with the rest, since the shader is static state
        // shared across renders.
        portailShader.fresnelColorIn = new Vector3f(0.15686275f,0.08235294F, 0.1882353F);	
        portailShader.fresnelEndIn =   0.75f;
        portailShader.fresnelStartIn = 0.6f;
        portailShader.fresnelAlphaIn = 0.6f;
        
        portailShader.useShader();

        auraLayer.render(0);
        portailShader.unuseShader();
        

        // The cull face is left at BACK, the same side set above, before func_179129_p.
        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        GlStateManager.func_179129_p();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {}

    @Override
	protected ResourceLocation func_110775_a(EntityTeleportationPortail entity) {
		
		return null;
	}
}
