/*
 * Renders the black-hole projectile as a sphere mesh drawn twice with a masked, scrolling shader,
 * followed by three textured quads. The constructor compiles two Light shaders from files under
 * the game directory and loads the mesh into static fields that every instance reads. render
 * pushes one matrix and orients it using two angles from the render manager, then draws the
 * sphere. For each quad it applies a scale and a translate, draws, then applies the inverse steps
 * in reverse order. Glow size and brightness follow a cosine of OptiFine's
 * Shaders.frameTimeCounter.
 */
package fr.zenlania.cloverworld.client.renderer.entity.projectiles;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.projectiles.EntityBlackHoleProjectile;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.optifine.shaders.Shaders;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

/**
 * Draws the projectile as a textured sphere in two cull passes, then three blended quads: a
 * pulsing grey glow, a pulsing fire glow and a ring.
 */
public class RendererBlackHoleProjectile extends Render<EntityBlackHoleProjectile>
{
    /**
     * Main and mask are bound to texture units 0 and 2 for the sphere; glow grey, glow fire and
     * ring are bound for the three quads.
     */
    private static final ResourceLocation BALL_MAIN_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/gouka_main.png");
    private static final ResourceLocation BALL_MASK_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/gouka_mask.png");
    private static final ResourceLocation BALL_GLOW_FIRE_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/glow_fire_01.png");
    private static final ResourceLocation BALL_GLOW_GREY_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/glow_ball2_grey.png");
    private static final ResourceLocation BALL_RING_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/ring02_00_2.png");
    private static final ResourceLocation BALL_GLOW_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/glow_004.png");
    private static final ResourceLocation BALL_RING_2_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/fx_rin022.png");
	
	//============== SHADERS ==============================
	public static Light default_shader;
	public static Light black_hole_proj_shader;
	
    //============== GL MODELS ===============
    public static GLModel boule;
    
    public float chakraAngle;

    public RendererBlackHoleProjectile(RenderManager renderManager) 
    {
        super(renderManager);
        
        default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
        default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.setShininess(1.0F);
        
    	black_hole_proj_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_black_hole_proj.vs").getAbsolutePath(),
        		new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_black_hole_proj.fs").getAbsolutePath());
    	black_hole_proj_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
    	black_hole_proj_shader.setShininess(1.0F);
    	// Slot 2 matches the mask that render binds on GL_TEXTURE2.
    	black_hole_proj_shader.useTexture(1);
    	black_hole_proj_shader.useTexture(2);

    	boule = new GLModel("/assets/cloverworldmod/models/entity/gouka_ball.obj");
    }
    
    /**
     * Folds the angle difference into [-180, 180) before interpolating: prevAngle 10 and angle 350
     * give delta −340, raised to 20, and partialTicks 0.25 returns 15.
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
    public void func_76986_a(EntityBlackHoleProjectile entity, double x, double y, double z, float entityYaw, float partialTicks) 
    {    	
    	// Advances by one per render call, so it moves with frame rate rather than game time, and
    	// wraps to 0 once it reaches 360.
    	chakraAngle++;
		if(chakraAngle>=360) 
		{
			chakraAngle = 0;
		}
		
    	GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glTranslated(x, y, z);
        
        // Turns about Y by 90 minus the render manager's field_78735_i, then about Z by
        // field_78732_j; the translate pair around the Z rotation puts that pivot 1.2 above the
        // entity origin.
        GlStateManager.func_179114_b((-this.field_76990_c.field_78735_i)+90, 0.0f, 1.0f, 0.0f);
        GL11.glTranslatef(-0.1f, 1.2f, -0.25f);
        
        GlStateManager.func_179114_b((this.field_76990_c.field_78732_j), 0.0f, 0.0f, 1.0f);
        
        GL11.glTranslatef(-0.25f, -1.2f, 0.0f);
        GL11.glRotatef(90, 0, 1, 0);
        GL11.glRotatef(15, 1, 0, 1);

        // Everything after this is in quarter-scale units until the 4.0 scale below brings the
        // quads back to scale 1.
        float size = 0.25f;
        GL11.glScalef(size, size, size);

        GL11.glTranslatef(0.0F, -2.0F, 0.0F);
        
        //================= RENDERING DE LA SPHERE ENORME ===========================
        black_hole_proj_shader.setBrightness(1.45F);
        black_hole_proj_shader.setAlpha(0.9F);
        
		black_hole_proj_shader.tilingAndOffset = new Vector4f(0.5F, 2.0F, 0.0F, 0.0F);

		black_hole_proj_shader.textureSpeedFactor = new Vector2f(-0.25F, -0.25F);
		
		black_hole_proj_shader.tilingAndOffset = new Vector4f(1.0F, 2.0F, 0.0F, 0.0F);
		black_hole_proj_shader.tilingAndOffsetMask= new Vector4f(1.0F, 2.0F, 0.0F, 0.0F);
		black_hole_proj_shader.maskRange = 0.5F;
		black_hole_proj_shader.textureMaskSpeedFactor = new Vector2f(0.80F, -0.20F);
		black_hole_proj_shader.textureSpeedFactor = new Vector2f(0.80F, -0.20F);
		black_hole_proj_shader.setColor(new Vector3f(0.984F, 0.776F, 0.404F));
		
		black_hole_proj_shader.useShader();
		
        // The sphere is drawn twice with the same shader and textures: first with BACK faces
        // culled, showing its outer side, then with FRONT faces culled, showing its inner side, so
        // both appear through the 0.9 alpha.
        GlStateManager.func_179089_o();

        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        
        GlStateManager.func_179138_g(GL13.GL_TEXTURE0);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(BALL_MAIN_TEXTURE);
        
        GlStateManager.func_179138_g(GL13.GL_TEXTURE2);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(BALL_MASK_TEXTURE);
        
        boule.render(0b001000);

        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        GlStateManager.func_179129_p();
        
        GlStateManager.func_179089_o();

        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
        
        boule.render(0b001000);

        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        GlStateManager.func_179129_p();
        
        black_hole_proj_shader.unuseShader();
        // Returns to unit 0 so the func_110776_a binds for the quads land there instead of on unit
        // 2.
        GlStateManager.func_179138_g(GL13.GL_TEXTURE0);
        
        // 4 × 0.25 restores scale 1, and the −15 and −90 rotations undo the sphere's tilts in
        // reverse order, leaving the orientation set by the render manager's angles.
        size = 4.0f;
        GL11.glScalef(size, size, size);
        
        GL11.glRotatef(-15, 1, 0, 1);

        GL11.glRotatef(-90, 0.0f, 1.0f, 0.0f);
        GL11.glTranslatef(-0.25f, 0.25f, -0.75f);        
        
        // Pulse factor: 1 + cos runs from 0 to 2, so the scale runs from 1.5 to 1.9; at
        // frameTimeCounter 0 it is 1.9.
        size = 1.5f+(1.0F/5.0F)*(1.0F + (float)Math.cos(Shaders.frameTimeCounter*2.0F));
        GL11.glScalef(size, size, size);
        
        // Offsets follow the same cosine: when cos is 1 they are (−0.6, 0.6, 0.55), and when cos
        // is −1 they are (−0.55, 0.8, 0.8).
        GL11.glTranslated(-0.55-(1.0+Math.cos(Shaders.frameTimeCounter*2.0D))/40.0D, 0.8-(1.0+Math.cos(Shaders.frameTimeCounter*2.0D))/10.0D, 0.7-(1.0+Math.cos(Shaders.frameTimeCounter*2.0D))/8.0D+0.1D);
        this.func_110776_a(BALL_GLOW_GREY_TEXTURE);
        
        // Brightness pulses in step with the size, from 1.0 to 1.4.
        default_shader.setBrightness(1.0F+(1.0F/5.0F)*(1.0F + (float)Math.cos(Shaders.frameTimeCounter*2.0F)));
        default_shader.setAlpha(0.80F);
        default_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.tilingAndOffset = new Vector4f(1.0F, 1.0F, 0.0F, 0.0F);
        default_shader.useShader();
        
        
        // A 2 × 2 square in the YZ plane one unit along +X, with texture (0,0) at the top +Z
        // corner and (1,1) at the bottom −Z corner; the other two quads reuse these vertices.
        GL11.glBegin(GL11.GL_QUADS);
    		GL11.glTexCoord2f(0, 0);
    		GL11.glVertex3f(1.0f, 1.0f, 1.0f);
    		GL11.glTexCoord2f(0, 1);
    		GL11.glVertex3f(1.0f, -1.0f, 1.0f);
    		GL11.glTexCoord2f(1, 1);
    		GL11.glVertex3f(1.0f, -1.0f, -1.0f);
    		GL11.glTexCoord2f(1, 0);
    		GL11.glVertex3f(1.0f, 1.0f, -1.0f);
        GL11.glEnd();
        
        default_shader.unuseShader();
        default_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
        
        // Undoes the pulse translate and then the pulse scale, in the reverse order of how they
        // were applied, recomputing both from Shaders.frameTimeCounter.
        GL11.glTranslated(-(-0.55-(1.0+Math.cos(Shaders.frameTimeCounter*2.0D))/40.0D), -(0.8-(1.0+Math.cos(Shaders.frameTimeCounter*2.0D))/10.0D), -(0.7-(1.0+Math.cos(Shaders.frameTimeCounter*2.0D))/8.0D));
        size = 1.0f/(1.5f+(1.0F/5.0F)*(1.0F + (float)Math.cos(Shaders.frameTimeCounter*2.0F)));
        GL11.glScalef(size, size, size);
        
        size = 1.3f;
        GL11.glScalef(size, size, size);

        GL11.glTranslated(-0.25D, 0.9D, 0.65D);
        this.func_110776_a(BALL_GLOW_FIRE_TEXTURE);
        
        // Same 1.0 to 1.4 pulse as the grey glow, written in the other order.
        default_shader.setBrightness((1.0F/5.0F)*(1.0F + (float)Math.cos(Shaders.frameTimeCounter*2.0F))+1.0F);
        default_shader.setAlpha(1.0F);
        default_shader.tilingAndOffset = new Vector4f(1.0F, 1.0F, 0.0F, 0.0F);
        default_shader.useShader();
        
        
        GL11.glBegin(GL11.GL_QUADS);
    		GL11.glTexCoord2f(0, 0);
    		GL11.glVertex3f(1.0f, 1.0f, 1.0f);
    		GL11.glTexCoord2f(0, 1);
    		GL11.glVertex3f(1.0f, -1.0f, 1.0f);
    		GL11.glTexCoord2f(1, 1);
    		GL11.glVertex3f(1.0f, -1.0f, -1.0f);
    		GL11.glTexCoord2f(1, 0);
    		GL11.glVertex3f(1.0f, 1.0f, -1.0f);
        GL11.glEnd();
        
        default_shader.unuseShader();
        GL11.glTranslated(0.25D, -0.9D, -0.65D);
        
        // size still holds 1.3 here, so 1/size cancels the fire quad's scale after its translate
        // was undone above.
        size = (1.0f/size);
        GL11.glScalef(size, size, size);
        
        // The ring quad is scaled slightly larger than the fire glow.
        size = 1.425F;

        GL11.glScalef(size, size, size);
        
        GL11.glTranslated(-0.25D, 0.85D, 0.6D);
        this.func_110776_a(BALL_RING_TEXTURE);
        
        default_shader.setBrightness(1.0F);
        default_shader.setAlpha(0.678F);
        // Tinted with the sphere shader's colour; 428 sets the static shader back to white
        // afterwards.
        default_shader.setColor(new Vector3f(0.984F, 0.776F, 0.404F));
        default_shader.tilingAndOffset = new Vector4f(1.0F, 1.0F, 0.0F, 0.0F);
        default_shader.useShader();
        
        
        GL11.glBegin(GL11.GL_QUADS);
    		GL11.glTexCoord2f(0, 0);
    		GL11.glVertex3f(1.0f, 1.0f, 1.0f);
    		GL11.glTexCoord2f(0, 1);
    		GL11.glVertex3f(1.0f, -1.0f, 1.0f);
    		GL11.glTexCoord2f(1, 1);
    		GL11.glVertex3f(1.0f, -1.0f, -1.0f);
    		GL11.glTexCoord2f(1, 0);
    		GL11.glVertex3f(1.0f, 1.0f, -1.0f);
        GL11.glEnd();
        
        default_shader.unuseShader();
        default_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
        
        GL11.glTranslated(0.25D, -0.9D, -0.6D);
        
        
        // size still holds 1.425, so this scale cancels the ring's.
        size = 1.0f/size;
        GL11.glScalef(size, size, size);
        
        GL11.glDisable(GL11.GL_BLEND);
        // Pop restores the matrix pushed at entry.
        GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(EntityBlackHoleProjectile entity) 
	{
		// Null: render binds its textures by location through func_110776_a and the texture
		// manager.
		return null;
	}
}
