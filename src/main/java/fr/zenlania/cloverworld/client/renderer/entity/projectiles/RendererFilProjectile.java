/*
 * Draws the fil projectile as a Wavefront model through a custom lighting shader, turned by the
 * entity's interpolated angles. The constructor builds the shader from vertex and fragment files
 * and loads the model into static fields. Every instance shares that pair, and each new
 * construction replaces it. func_76986_a wraps all its transforms in one matrix push/pop and
 * renders the model twice, once per cull face setting, between useShader and unuseShader.
 */
package fr.zenlania.cloverworld.client.renderer.entity.projectiles;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.projectiles.EntityFilProjectile;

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

public class RendererFilProjectile extends Render<EntityFilProjectile> {

   /**
    * Shared by every renderer instance, so its brightness, alpha, color and tiling stay set
    * between frames; func_76986_a therefore resets them on each call.
    */
   public static Light default_shader;
   public static GLModel filProjectileModel;

   public RendererFilProjectile(RenderManager renderManager) {
      super(renderManager);
      // Shader paths are resolved against the directory held in
      // Minecraft.func_71410_x().field_71412_D, not against the mod's bundled resources.
      default_shader = new Light((new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs")).getAbsolutePath(), (new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs")).getAbsolutePath());
      default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
      default_shader.setShininess(1.0F);
      filProjectileModel = new GLModel("/assets/cloverworldmod/models/entity/fil_projectile.obj");
   }

   // Interpolates between two angles along the shortest way round.
   private float interpolateRotation2(float prevAngle, float angle, float partialTicks) {
      float delta = 0.0F;

      // The loop header alone does the work, adding 360 until delta is at least -180, and the
      // while below pulls it under 180. Example: prevAngle 170 and angle -170 give -340, then 20,
      // so partialTicks 0.5 returns 180 instead of sweeping back through 0.
      for(delta = angle - prevAngle; delta < -180.0F; delta += 360.0F) {
         ;
      }

      while(delta >= 180.0F) {
         delta -= 360.0F;
      }

      return prevAngle + partialTicks * delta;
   }

   @Override
   public void func_76986_a(EntityFilProjectile entity, double x, double y, double z, float entityYaw, float partialTicks) {
      // Pushed here and popped at the end, so the translate, scale and rotations below do not
      // carry into other rendering.
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      // Alpha blending, so the alpha handed to the shader can make the model translucent.
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glTranslated(x + 0.0D, y + 0.0D, z + 0.0D);
      float scaleFactor = 0.05F;
      // This uniform 0.05 scale makes one model unit a twentieth of a block; being uniform, it
      // gives the same result before or after the rotations.
      GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);
      float yawAngle = this.interpolateRotation2(entity.field_70126_B, entity.field_70177_z, partialTicks);
      GL11.glTranslatef(0.0F, 0.0F, 0.0F);
      // Yaw turns about Y first, with a 90 degree offset. Pitch below then turns about X in that
      // already turned frame, so swapping the two calls would change the orientation.
      GL11.glRotatef(yawAngle + 90.0F, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(0.0F, 0.0F, 0.0F);
      float pitchAngle = this.interpolateRotation2(entity.field_70127_C, entity.field_70125_A, partialTicks);
      GL11.glRotatef(pitchAngle, 1.0F, 0.0F, 0.0F);
      default_shader.setBrightness(1.0F);
      default_shader.setAlpha(1.0F);
      default_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
      default_shader.tilingAndOffset = new Vector4f(1.0F, 1.0F, 0.0F, 0.0F);
      GlStateManager.func_179089_o();
      // The model is rendered once with CullFace.FRONT and once with CullFace.BACK selected, and
      // BACK is left selected afterwards.
      GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
      default_shader.useShader();
      filProjectileModel.render(0);
      GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
      filProjectileModel.render(0);
      default_shader.unuseShader();
      GlStateManager.func_179129_p();
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
   }

   public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
   }

   @Override
   protected ResourceLocation func_110775_a(EntityFilProjectile entity) {
      // Returns null. func_76986_a binds no texture itself and draws only through the shader and
      // the GLModel.
      return null;
   }
}
