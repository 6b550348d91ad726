/*
 * Draws a water punch effect as a translucent model through the default lighting shader, with
 * scrolling texture coordinates. The constructor builds a default shader and a tornado shader from
 * vertex and fragment files and loads the punch model, all into static fields shared by every
 * instance. func_76986_a places and scales the model, sets the shader's properties, and renders
 * the model in two cull-face passes inside one matrix push/pop.
 */
package fr.zenlania.cloverworld.client.renderer.entity.projectiles;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.fx.EntityWaterPunch;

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

public class RendererWaterPunch extends Render<EntityWaterPunch> {

   /**
    * Static and shared, so the properties set in func_76986_a, including textureSpeedFactor, stay
    * on this shader for any other user until something changes them.
    */
   public static Light default_shader;
   public static Light tornado_shader;
   public static GLModel punchModel;

   public RendererWaterPunch(RenderManager renderManager) {
      super(renderManager);
      default_shader = new Light((new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs")).getAbsolutePath(), (new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs")).getAbsolutePath());
      default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
      default_shader.setShininess(1.0F);
      tornado_shader = new Light((new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_tornado.vs")).getAbsolutePath(), (new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_tornado.fs")).getAbsolutePath());
      tornado_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
      tornado_shader.setShininess(1.0F);
      punchModel = new GLModel("/assets/cloverworldmod/models/entity/punch.obj");
   }

   // Interpolates between two angles along the shortest way round.
   private float interpolateRotation2(float prevAngle, float angle, float partialTicks) {
      float delta = 0.0F;

      // The loop header alone wraps delta into [-180, 180). For example, prevAngle 0 and angle 270
      // give 270, then -90.
      for(delta = angle - prevAngle; delta < -180.0F; delta += 360.0F) {
         ;
      }

      while(delta >= 180.0F) {
         delta -= 360.0F;
      }

      return prevAngle + partialTicks * delta;
   }

   @Override
   public void func_76986_a(EntityWaterPunch entity, double x, double y, double z, float entityYaw, float partialTicks) {
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      // No rotation follows, so the punch is drawn aligned to the world axes whatever the entity's
      // heading.
      GL11.glTranslated(x, y, z);
      // At this uniform 0.15, one model unit becomes 0.15 blocks.
      float scaleFactor = 0.15F;
      GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);
      default_shader.setBrightness(1.0F);
      // Alpha 0.7 leaves the model partly see-through under the blend function set above.
      default_shader.setAlpha(0.7F);
      default_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
      default_shader.tilingAndOffset = new Vector4f(1.0F, 1.0F, 0.0F, 0.0F);
      // Per-axis texture scroll factor, negative on the second axis; of these four renderers, only
      // this one sets it.
      default_shader.textureSpeedFactor = new Vector2f(0.25F, -0.85F);
      // Here useShader comes before the cull-face passes, and unuseShader comes after
      // func_179129_p, the reverse nesting of the other projectile renderers.
      default_shader.useShader();
      GlStateManager.func_179089_o();
      // The model is rendered with FRONT selected, then with BACK, and BACK is left selected
      // afterwards.
      GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
      punchModel.render(0);
      GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
      punchModel.render(0);
      GlStateManager.func_179129_p();
      default_shader.unuseShader();
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
   }

   public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
   }

   @Override
   protected ResourceLocation func_110775_a(EntityWaterPunch entity) {
      // Returns null; func_76986_a binds no texture itself.
      return null;
   }
}
