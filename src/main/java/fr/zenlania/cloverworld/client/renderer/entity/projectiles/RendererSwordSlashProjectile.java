/*
 * Draws a sword slash as two stacked, translucent renders of one slash model through a dedicated
 * slash shader, both fading out by the entity's tick count. The constructor loads a default
 * shader, a slash shader and the model into static fields shared by every instance, and
 * func_76986_a draws with the slash shader. Both layers sit inside one matrix push/pop. The first
 * is a bright outer pass; then the scale is partly undone and set again for a dimmer second pass
 * with its own fade and noise settings.
 */
package fr.zenlania.cloverworld.client.renderer.entity.projectiles;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.projectiles.EntitySwordSlashProjectile;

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

public class RendererSwordSlashProjectile extends Render<EntitySwordSlashProjectile> {

   public static Light default_shader;
   public static Light slash_shader;
   public static GLModel swordSlash;
   public static final ResourceLocation FLARE_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/flare.png");
   public static final ResourceLocation IMPACT_RING_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/impactring.png");
   public static final ResourceLocation IMPACT_RING_TRIANGLE = new ResourceLocation("cloverworldmod", "models/entity/impacttriangle.png");

   public RendererSwordSlashProjectile(RenderManager renderManager) {
      super(renderManager);
      default_shader = new Light((new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs")).getAbsolutePath(), (new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs")).getAbsolutePath());
      default_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
      default_shader.setShininess(1.0F);
      // This second shader is built from its own vertex and fragment files, and it carries the
      // voronoiScale and voronoiSpeed values that func_76986_a sets for each pass.
      slash_shader = new Light((new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_slash.vs")).getAbsolutePath(), (new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_slash.fs")).getAbsolutePath());
      slash_shader.setLightColorMatrix(new Vector3f(1.0F, 1.0F, 1.0F));
      slash_shader.setShininess(1.0F);
      swordSlash = new GLModel("/assets/cloverworldmod/models/entity/swordslash.obj");
   }

   // Interpolates between two angles along the shortest way round.
   private float interpolateRotation2(float prevAngle, float angle, float partialTicks) {
      float delta = 0.0F;

      // The loop header alone wraps delta into [-180, 180). For example, prevAngle -170 and angle
      // 190 give 360, then 0, so the slash does not spin.
      for(delta = angle - prevAngle; delta < -180.0F; delta += 360.0F) {
         ;
      }

      while(delta >= 180.0F) {
         delta -= 360.0F;
      }

      return prevAngle + partialTicks * delta;
   }

   @Override
   public void func_76986_a(EntitySwordSlashProjectile entity, double x, double y, double z, float entityYaw, float partialTicks) {
      // Read once, so both passes fade on the same tick count.
      int ticksExisted = entity.field_70173_aa;
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      // Offset in blocks from the render position, applied before any scaling.
      GL11.glTranslated(x + 1.25D, y + 0.25D, z - 0.05D);
      float scaleFactor = 0.25F;
      // Non-uniform scale of 0.4875 along X, 0.25 along Y and 0.3125 along Z.
      GL11.glScalef(scaleFactor * 1.95F, scaleFactor, scaleFactor * 1.25F);
      float yawAngle = this.interpolateRotation2(entity.field_70126_B, entity.field_70177_z, partialTicks);
      // Translating, rotating and translating back turns the model about the point (-2.75, 0,
      // 0.75) in scaled model units rather than about its origin.
      GL11.glTranslatef(-2.75F, 0.0F, 0.75F);
      GL11.glRotatef(yawAngle + 0.0F, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(2.75F, 0.0F, -0.75F);
      float alpha = 3.0F;
      // First-pass fade: alpha is 3 before tick 10, jumps to 4 at tick 10, then falls linearly to
      // 0 at tick 15. Tick 12 gives 4 × 0.6 = 2.4, and Math.max holds it at 0 after tick 15.
      if (ticksExisted >= 10) {
         alpha = Math.max(0.0F, 4.0F * (1.0F - ((float)ticksExisted - 10.0F) / 5.0F));
      }

      slash_shader.setBrightness(1.25F);
      slash_shader.setAlpha(alpha);
      slash_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
      slash_shader.tilingAndOffset = new Vector4f(1.0F, 1.0F, 0.0F, 0.0F);
      // Noise values for this pass: scale 17.5 and speed 1.25E-4. Because the shader is shared,
      // the second pass overwrites them with 10 and 1.05E-4 before its own useShader.
      slash_shader.voronoiScale = 35.0F / 2.0F;
      slash_shader.voronoiSpeed = 2.5E-4F / 2.0F;
      GlStateManager.func_179089_o();
      GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
      slash_shader.useShader();
      swordSlash.render(0);
      GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
      swordSlash.render(0);
      slash_shader.unuseShader();
      GlStateManager.func_179129_p();
      // Multiplying by 4/1.5, 4 and 4/1.25 turns the accumulated scale (0.4875, 0.25, 0.3125) into
      // (1.3, 1, 1), so an X stretch of 1.3 carries into the second layer.
      scaleFactor = 1.0F / scaleFactor;
      GL11.glScalef(scaleFactor * 1.0F / 1.5F, scaleFactor, scaleFactor * 1.0F / 1.25F);
      alpha = 3.0F;
      // The second fade peaks at 3: it is 3 up to and including tick 10, 1.8 at tick 12, and 0
      // from tick 15 on.
      if (ticksExisted >= 10) {
         alpha = Math.max(0.0F, 3.0F * (1.0F - ((float)ticksExisted - 10.0F) / 5.0F));
      }

      scaleFactor = 0.285F;
      // The second layer's net scale comes to about (0.667, 0.285, 0.301): wider along X, taller
      // and slightly thinner along Z than the first.
      GL11.glScalef(scaleFactor * 1.8F, scaleFactor, scaleFactor * 1.055F);
      // Moves 0.15 model units up, about 0.043 blocks after the 0.285 scale.
      GL11.glTranslatef(0.0F, 0.14999998F, 0.0F);
      // Brightness drops from the first pass's 1.25 to 0.1 for this layer.
      slash_shader.setBrightness(0.1F);
      slash_shader.setAlpha(alpha);
      slash_shader.setColor(new Vector3f(1.0F, 1.0F, 1.0F));
      slash_shader.tilingAndOffset = new Vector4f(1.0F, 1.0F, 0.0F, 0.0F);
      slash_shader.voronoiScale = 20.0F / 2.0F;
      slash_shader.voronoiSpeed = 1.05E-4F;
      GlStateManager.func_179089_o();
      GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
      slash_shader.useShader();
      swordSlash.render(0);
      GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
      swordSlash.render(0);
      slash_shader.unuseShader();
      GlStateManager.func_179129_p();
      GL11.glDisable(GL11.GL_BLEND);
      // The pop discards every transform above, including the partial scale undo.
      GL11.glPopMatrix();
   }

   public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
   }

   @Override
   protected ResourceLocation func_110775_a(EntitySwordSlashProjectile entity) {
      // Returns null; func_76986_a binds no texture itself.
      return null;
   }
}
