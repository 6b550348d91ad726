/*
 * Renders the dark-spirit projectile as one mesh drawn twice with the default Light shader. The
 * first pass uses alpha 0.5 with front faces culled, so the inner side shows; the second uses
 * alpha 1.5 with back faces culled and draws the outer side. The model and shader are static
 * fields replaced each time the constructor runs. Orientation comes from the entity's rotX and
 * rotZ, not from entityYaw.
 */
package fr.zenlania.cloverworld.client.renderer.entity.projectiles;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.projectiles.EntityDarkSpirit;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;

import shader_api.Light;

public class RendererDarkSpirit extends Render<EntityDarkSpirit>
{
    static public GLModel model;
	
    public static Light default_shader;
    
    public RendererDarkSpirit(RenderManager renderManager) 
    {
        super(renderManager);
        
        model = new GLModel("/assets/cloverworldmod/models/entity/projectiles/wizpiglin_2_shot.geo.obj");
        default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(), 
        		new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
        default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.setShininess(1.0F);
    }
    
    /**
     * Folds the angle difference into [-180, 180) before interpolating: prevAngle 170 and angle
     * −170 give delta −340, raised to 20, and partialTicks 1 returns 190.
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
    public void func_76986_a(EntityDarkSpirit entity, double x, double y, double z, float entityYaw, float partialTicks) 
    {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        
        GL11.glTranslated(x, y, z);
        
        // X is applied before Z, so rotZ turns the mesh about its own Z axis inside the rotX tilt.
        GL11.glRotatef(entity.rotX, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(entity.rotZ, 0.0F, 0.0F, 1.0F);
        
        GlStateManager.func_179089_o();
        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
        
        default_shader.setAlpha(0.5F);
        default_shader.setBrightness(1.0F);
        default_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.useShader();
        model.render(0);
    	default_shader.unuseShader();
    	
    	GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        
        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        
        
        // The second pass culls back faces, drawing the outer side over the inner side drawn
        // first.
        default_shader.setAlpha(1.5F);
        default_shader.setBrightness(1.0F);
        default_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
        default_shader.useShader();
        model.render(0);
    	default_shader.unuseShader();
        
        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        GlStateManager.func_179129_p();
        
        
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
    
    /**
     * Empty, so this class draws nothing through func_76979_b.
     */
    public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) 
    {
    	
    }
    
	@Override
	protected ResourceLocation func_110775_a(EntityDarkSpirit entity) {
		// Null: the mesh is drawn without an entity texture lookup.
		return null;
	}
	
	
}
