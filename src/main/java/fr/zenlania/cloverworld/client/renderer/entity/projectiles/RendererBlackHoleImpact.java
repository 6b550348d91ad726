/*
 * Renders a black-hole impact as two translucent spheres. Their size follows the entity's
 * field_70173_aa counter: it grows slowly over 80 steps, jumps and swells until 90, holds until
 * 120, then shrinks to nothing at 140. The constructor compiles two Light shaders from files under
 * the game directory and loads the sphere mesh into static fields, so each new renderer replaces
 * what every instance uses. render pushes the matrix, scales for the current phase, draws a tinted
 * sphere with wave and fresnel settings, then shifts and draws a faint white sphere, and pops the
 * matrix.
 */
package fr.zenlania.cloverworld.client.renderer.entity.projectiles;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.projectiles.EntityBlackHoleImpact;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

public class RendererBlackHoleImpact extends Render<EntityBlackHoleImpact>
{
	public static final ResourceLocation RASENSHURIKEN_SPHERE_OUTSIDE = new ResourceLocation("cloverworldmod", "models/entity/rasenshu_sphere_outside.png");
	
	//============== SHADERS ==============================
	public static Light default_shader;
	public static Light rasenshuriken_shader;
	
    //============== GL MODELS ===============
    public static GLModel boule;
    private float chakraAngle = 0;

    public RendererBlackHoleImpact(RenderManager renderManager) 
    {
        super(renderManager);
        
        // Shader paths are absolute files in mods/shaders under Minecraft's field_71412_D
        // directory, not resources inside the jar, while the mesh below loads from an asset path.
        default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
        default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.setShininess(1.0F);
        
    	rasenshuriken_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_rasenshuriken.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_rasenshuriken.fs").getAbsolutePath());
    	rasenshuriken_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
    	rasenshuriken_shader.setShininess(1.0F);

    	boule = new GLModel("/assets/cloverworldmod/models/entity/sphere_impact.obj");
    }
    
    /**
     * Interpolates degrees the shorter way round: the loop and the while bring delta into [-180,
     * 180) before it is scaled by partialTicks. Example: prevAngle 350 and angle 10 give delta
     * -340, raised to 20, so partialTicks 0.5 returns 360; the result itself is not wrapped.
     */
    private float interpolateRotation2(float prevAngle, float angle, float partialTicks)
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
    public void func_76986_a(EntityBlackHoleImpact entity, double x, double y, double z, float entityYaw, float partialTicks) {
    	GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glTranslated(x, y-1.5, z);

        // 0.15 only remains when field_70173_aa is negative, since the four branches cover every
        // value from 0 up.
        float size = 0.15F;
        // At 40 the size is 0.25 × 0.5 = 0.125, nearing 0.25 at 79; the next branch starts at 0.5,
        // so the sphere jumps in size at 80.
        if(entity.field_70173_aa>=0 && entity.field_70173_aa<80) {
	        	size = 0.0F + (0.25F)*(entity.field_70173_aa/80.0F);
        	} else if(entity.field_70173_aa>=80 && entity.field_70173_aa<90) {
	        	// At 85 this gives 0.5 + 0.7 × 0.5 = 0.85, reaching 1.2 at 90.
	        	size = 0.5F + (0.7F)*((entity.field_70173_aa-80.0F)/10.0F);
        	} else if(entity.field_70173_aa>=90 && entity.field_70173_aa<120) {
	    		size = 1.2F;
        	} else if(entity.field_70173_aa>=120) {
	        	// Linear shrink over 20 steps: 130 gives 0.6 and 140 gives 0; the branch has no
	        	// upper bound.
	        	size = 1.2F - (1.2F)*((entity.field_70173_aa-120.0F)/20.0F);
        	}
        // Applied before the scale, so the offset is in unscaled units and lowers the sphere as it
        // grows: size 0 keeps it 1.15 up, size 1.2 gives 1.15 − 11.15 × 0.8 = −7.77.
        GL11.glTranslatef(0, 1.15F-(11.15F)*(size/1.5F), 0);
        GL11.glScalef(size, size, size);
        
        default_shader.setBrightness(1.1F);
        default_shader.setAlpha(0.75F);
        default_shader.tilingAndOffset = new Vector4f(1.0F, 2.0F, 0.0F, 0.0F);
        default_shader.textureSpeedFactor = new Vector2f(-0.5F, -0.1F);
        default_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
        
        default_shader.useShader();
        
        GlStateManager.func_179089_o();
		GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        GlStateManager.func_179129_p();
        
        default_shader.unuseShader();
        //================= RENDERING DE LA SPHERE INTERIEURE =======================
    	size = (8.0F/3.0F);
        GL11.glScalef(size, size, size);
        size = 0.95F;
        GL11.glScalef(size, size, size);
        GL11.glTranslatef(0.0F, 0.75F, 0.0F);
        
        rasenshuriken_shader.setBrightness(0.95F);
        rasenshuriken_shader.setAlpha(0.95F);
        rasenshuriken_shader.setColor(new Vector3f(20.0F/255.0F, 14.0F/255.0F, 90.0F/255.0F));
        
        // These are plain fields on the static shader object, so they keep these values after this
        // pass until something assigns them again.
        rasenshuriken_shader.wAmplitude = 0.15F;
        rasenshuriken_shader.wSpeed = 5.0F;
        rasenshuriken_shader.wFrequency = 20.0F;

        rasenshuriken_shader.fresnelColorIn = new Vector3f(74.0F/255.0F, 19.0F/255.0F, 103.0F/255.0F);
        rasenshuriken_shader.fresnelColorOut = new Vector3f(178.0F/255.0F, 26.0F/255.0F, 124.0F/255.0F);
        
        rasenshuriken_shader.fresnelEndIn = 0.0F;
        rasenshuriken_shader.fresnelEndOut = 0.96F;
        rasenshuriken_shader.fresnelStartIn = 0.15F;
        rasenshuriken_shader.fresnelStartOut = 0.5F;
        rasenshuriken_shader.fresnelAlphaIn = 1.4F;
        rasenshuriken_shader.fresnelAlphaOut = 0.8F;
        rasenshuriken_shader.fresnelGlow  = false;
        rasenshuriken_shader.useShader();

        GlStateManager.func_179089_o();
        
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);

		boule.render(0b001001);

		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
		GlStateManager.func_179129_p();
		rasenshuriken_shader.unuseShader();
	    // Puts the shared shader's colour back to white after the tinted pass.
	    rasenshuriken_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
	    
	    
        //==================================RENDER 3EME BOULE ET 4EME ======================================================================
        GL11.glTranslatef(0.0F, -0.75F, -1.25F);
        
        size = 1.05F;
        GL11.glScalef(size, size, size);        
        
        //SPHERE INTERIEURE =======================
        size = 1.0F;
        GL11.glScalef(size, size, size);
        GL11.glTranslatef(0.0F, 0.25F, 2.1F*0.5F);
        
        
        default_shader.setBrightness(1.1F);
        default_shader.tilingAndOffset = new Vector4f(2.0F, 0.25F, 0.0F, 0.0F);
        
        // Alpha 0.35 keeps this sphere faint over the inner one under the SRC_ALPHA /
        // ONE_MINUS_SRC_ALPHA blend set at the start.
        default_shader.setAlpha(0.35F);
        default_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.useShader();

        GlStateManager.func_179089_o();
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        boule.render(0b000100);
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        GlStateManager.func_179129_p();
        
        
        default_shader.unuseShader();


        //==================================FIN RENDER ================================================ 
        GL11.glDisable(GL11.GL_BLEND);
        // Popping restores the matrix pushed at entry, so none of these translates or scales carry
        // over to later drawing.
        GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(EntityBlackHoleImpact entity) 
	{
		// Returns null; render draws without asking for an entity texture.
		return null;
	}
}
