/*
 * Renders a sword slash effect by drawing the swordslash.obj model in four layered passes through
 * one shared slash shader, each pass with its own scale, offset, colour, brightness and noise
 * settings. The constructor builds the shaders from files and loads the model into static fields,
 * so every pass works on the same Light object and must set every value it relies on before
 * calling useShader. All passes fade together by the entity's tick count. Matrix changes from one
 * pass carry into the next until the final glPopMatrix restores the caller's matrix.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.fx.EntitySwordSlash;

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

public class RendererSwordSlash extends Render<EntitySwordSlash> {
	
	public static Light default_shader;
	/**
	 * Static, so constructing another renderer replaces the shader and model for every user of
	 * these fields.
	 */
	public static Light slash_shader;
	public static GLModel swordSlash;
	
	public static final ResourceLocation FLARE_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/flare.png");
	public static final ResourceLocation IMPACT_RING_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/impactring.png");
	public static final ResourceLocation IMPACT_RING_TRIANGLE = new ResourceLocation("cloverworldmod", "models/entity/impacttriangle.png");
	
	public RendererSwordSlash (RenderManager renderManager) {
		super(renderManager);
		
		//initialise shaders
		default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D,"mods/shaders/shader_default.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D,"mods/shaders/shader_default.fs").getAbsolutePath());
		// Both shaders read their vertex and fragment sources from mods/shaders under the
		// directory held in Minecraft.func_71410_x().field_71412_D, resolved to an absolute path
		// before being handed to Light.
		default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
		default_shader.setShininess(1.0F);


		slash_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D,"mods/shaders/shader_slash.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D,"mods/shaders/shader_slash.fs").getAbsolutePath());
		slash_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
		slash_shader.setShininess(1.0F);

		// The model is loaded by a path starting with /assets, not from the file system like the
		// shaders.
		swordSlash=new GLModel("/assets/cloverworldmod/models/entity/swordslash.obj");
	}
	
	@Override
	public void func_76986_a(EntitySwordSlash entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // Every pass fades by this tick count; partialTicks is not used, so the fade changes in
        // whole-tick steps.
        int ticksExisted = entity.field_70173_aa;
        
        // This push is matched by the single glPopMatrix at the end, which is what lets the passes
        // below stack transforms without undoing them exactly.
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND); //blending needed for transparency
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); //method of blending
        
        //Translate to entity position
        GL11.glTranslated(x, y , z+0.5f);
        

        float scaleFactor = 0.35f;
        
        // Uneven squash: 1.5*0.35 = 0.525 on X, 0.35 on Y, 1.25*0.35 = 0.4375 on Z.
        GL11.glScalef(1.5f*scaleFactor, scaleFactor, 1.25f*scaleFactor);
        
        // The rotation comes after the scale, so it turns the model about Y inside the already
        // scaled space.
        GL11.glRotatef(entity.angle, 0f, 1f, 0f);

        //fade-out timing: full alpha until fadeStartTick, then fading over fadeTicks ticks
        int fadeStartTick=10;
        int fadeTicks=5;
        
        // Before fadeStartTick alpha is 3.0; from then on it falls linearly from 4.0 over
        // fadeTicks ticks, e.g. tick 12 gives 4*(1-2/5) = 2.4, and tick 15 or later gives 0
        // because Math.max clamps the negative result.
        float alphaFinal=3.0f;
        if (ticksExisted>=fadeStartTick) {
        	alphaFinal = Math.max(0f, 4.0f * (1 - (ticksExisted - (float) fadeStartTick) / (float) fadeTicks));

        }
        // These values stay on the shared slash_shader until the next pass overwrites them.
        slash_shader.setBrightness(2.0F);
        slash_shader.setAlpha(alphaFinal);
        slash_shader.setColor(new Vector3f(1.0f, 1.0f, 1.0f));
        slash_shader.tilingAndOffset = new Vector4f(1.0f, 1.0f, 0.0f, 0.0f);
        slash_shader.voronoiScale = 17.5f;
        slash_shader.voronoiSpeed = 0.000125f;

        GlStateManager.func_179089_o();
		// Drawing once with CullFace.FRONT and again with CullFace.BACK renders the model's inner
		// faces first and its outer faces over them, so both sides of the translucent slash show
		// in a fixed order.
		GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
        slash_shader.useShader();
        swordSlash.render(0);
        
        
        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        swordSlash.render(0);
        
        // The shader is released before the next pass changes its values.
        slash_shader.unuseShader();
		GlStateManager.func_179129_p();

        
        
        //PARTICULE ROUGE

        scaleFactor=1.0f/scaleFactor;
        // Multiplying by the reciprocals of this pass's factors (1/0.35 divided by 1.5 and 1.25)
        // takes its scale back out before the next pass sets its own; the translation and rotation
        // stay in the matrix.
        GL11.glScalef(1.0f*scaleFactor/1.5f, scaleFactor , 1.0f*scaleFactor/1.25f); //scale. This stacks on previously applied scaling
        
        // Same fade timing as the first pass but starting from 3.0, so tick 12 gives 3*(1-2/5) =
        // 1.8.
        alphaFinal=3.0f;
        if (ticksExisted>=fadeStartTick) {
        	alphaFinal = Math.max(0f, 3.0f * (1 - (ticksExisted - (float) fadeStartTick) / (float) fadeTicks));

        }
        
        scaleFactor=0.295F;
        
        
        // Gives 0.4425, 0.295 and 0.36875; the translate after it runs in this scaled space, so
        // its 2.5 up and 0.75 back shrink by the same factors.
        GL11.glScalef(1.5f*scaleFactor, scaleFactor, 1.25f*scaleFactor);
        GL11.glTranslatef(0, 2.5f, -0.75f);
        slash_shader.setBrightness(2.2F);
        slash_shader.setAlpha(alphaFinal);
        // Red tint with a denser and faster noise (27.5 and 0.000355) than the white first pass.
        slash_shader.setColor(new Vector3f(1.0f*0.8509804f, 1.0f*0.1254902f, 1.0f*0.1254902f));
        slash_shader.tilingAndOffset = new Vector4f(1.0f, 1.0f, 0.0f, 0.0f);
        slash_shader.voronoiScale = 27.5f;
        slash_shader.voronoiSpeed = 0.000355f;
        GlStateManager.func_179089_o();
		GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
        slash_shader.useShader();
        swordSlash.render(0);
        
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        swordSlash.render(0);
		
		slash_shader.unuseShader();
		GlStateManager.func_179129_p();
		
		
		
		
        
//PARTICULE ROUGE FONCEE

        scaleFactor=1.0f/scaleFactor;
        // Divides out the 0.295 scale of the red pass; its translation remains, so this pass
        // starts from the red pass's offset.
        GL11.glScalef(1.0f*scaleFactor/1.5f, scaleFactor , 1.0f*scaleFactor/1.25f); //scale. This stacks on previously applied scaling
        
        
        alphaFinal=3.0f;
        if (ticksExisted>=fadeStartTick) {
        	alphaFinal = Math.max(0f, 3.0f * (1 - (ticksExisted - (float) fadeStartTick) / (float) fadeTicks));

        }
        scaleFactor=0.295F;

        GL11.glScalef(1.5f*scaleFactor, scaleFactor, 1.25f*scaleFactor);
        GL11.glTranslatef(0, 0.25f, -0.25f);

        slash_shader.setBrightness(1.25F);
        slash_shader.setAlpha(alphaFinal);
        // Darker red at a lower brightness of 1.25.
        slash_shader.setColor(new Vector3f(1.0f*0.30980393f, 1.0f*0.019607844f, 1.0f*0.019607844f));
        slash_shader.tilingAndOffset = new Vector4f(1.0f, 1.0f, 0.0f, 0.0f);
        slash_shader.voronoiScale = 20.5f;
        slash_shader.voronoiSpeed = 0.000555f;
        GlStateManager.func_179089_o();
		GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
        slash_shader.useShader();
        swordSlash.render(0);
        
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        swordSlash.render(0);
		
		slash_shader.unuseShader();
		GlStateManager.func_179129_p();
		
		

		
        // Reverses this pass's 0.25 / -0.25 offset in the same scaled space; the scale is then
        // divided out and a further 2.5 up, 0.75 forward offset is added.
        GL11.glTranslatef(0, -0.25f, 0.25f);

        scaleFactor=1.0f/scaleFactor;
        GL11.glScalef(1.0f*scaleFactor/1.5f, scaleFactor , 1.0f*scaleFactor/1.25f); //scale. This stacks on previously applied scaling
        GL11.glTranslatef(0, 2.5f, 0.75f);
        
        alphaFinal=3.0f;
        if (ticksExisted>=fadeStartTick) {
        	alphaFinal = Math.max(0f, 3.0f * (1 - (ticksExisted - (float) fadeStartTick) / (float) fadeTicks));

        }
        scaleFactor=0.355f;

        // The last layer is wider (1.8) and shallower on Z (1.055) at a 0.355 factor, then shifted
        // 6 units down in that scaled space.
        GL11.glScalef(1.8f*scaleFactor, scaleFactor, 1.055f*scaleFactor);
        GL11.glTranslatef(0, -6f, 0);

        // A dim white layer (brightness 0.1) with the coarsest noise scale of the four, 10.
        slash_shader.setBrightness(0.1F);
        slash_shader.setAlpha(alphaFinal);
        slash_shader.setColor(new Vector3f(1.f, 1.f, 1.f));
        slash_shader.tilingAndOffset = new Vector4f(1.0f, 1.0f, 0.0f, 0.0f);
        slash_shader.voronoiScale = 10.f;
        slash_shader.voronoiSpeed = 0.000105f;
        
        
        GlStateManager.func_179089_o();
		GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
        slash_shader.useShader();
        swordSlash.render(0);
        
		GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        swordSlash.render(0);
		
		slash_shader.unuseShader();
		GlStateManager.func_179129_p();
        
        
        // Blending is switched off once, after all four passes.
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
    }

	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {}

	@Override
	protected ResourceLocation func_110775_a(EntitySwordSlash entity) {
		
		return null;
	}
}
