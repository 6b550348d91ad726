/*
 * Renders OptiFine's final shader pass in place of Shaders.renderFinal, whose body the transformer
 * replaces with a call to renderFinalPatch. It can then blend up to two overlays drawn with Light
 * shader programs. The four Light fields are static, built lazily on the first call from vertex
 * and fragment files under mods/shaders inside the directory held in field_71412_D, and kept for
 * later calls. The final pass always runs first. Each overlay then draws over that output only
 * when the player's effects match its own condition, so both can appear in one call.
 */
package fr.zenlania.cloverworld.coremod;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.init.MobEffects;
import net.optifine.shaders.Shaders;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

public class Patch
{
    /**
     * A null field means that Light has not been built yet; once assigned, it is never rebuilt.
     */
    private static Light default_shader;
    private static Light smoke_shader;
    private static Light screen_portail_shader;
    private static Light screen_portail_shader_2;

    public Patch()
    {
    }

    public static void renderFinalPatch()
    {

        // If a Light constructor throws, the field stays null, the exception leaves this method,
        // and the next call tries the load again.
        if (default_shader == null)
        {
            default_shader = new Light(
                    new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(),
                    new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());

            default_shader.setLightColorMatrix(new Vector3f(1.0f, 1.0f, 1.0f));
            default_shader.setShininess(1f);

        }

        if (smoke_shader == null)
        {
            smoke_shader = new Light(
                    new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_smoke.vs").getAbsolutePath(),
                    new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_smoke.fs").getAbsolutePath());

            smoke_shader.setLightColorMatrix(new Vector3f(1.0f, 1.0f, 1.0f));
            smoke_shader.setShininess(1f);
        }

        if (screen_portail_shader == null)
        {
            screen_portail_shader = new Light(
                    new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_voronoi.vs").getAbsolutePath(),
                    new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_voronoi.fs").getAbsolutePath());

            screen_portail_shader.setLightColorMatrix(new Vector3f(1.0f, 1.0f, 1.0f));
            screen_portail_shader.setShininess(1f);
        }

        if (screen_portail_shader_2 == null)
        {
            screen_portail_shader_2 = new Light(
                    new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_voronoi_2.vs").getAbsolutePath(),
                    new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_voronoi_2.fs").getAbsolutePath());

            screen_portail_shader_2.setLightColorMatrix(new Vector3f(1.0f, 1.0f, 1.0f));
            screen_portail_shader_2.setShininess(1f);
        }
        Shaders.isRenderingDfb = false;

        // Targets the framebuffer returned by func_147110_a, attaches its texture field_147617_g
        // at level 0, and sizes the viewport to field_71443_c by field_71440_d before clearing.
        Minecraft.func_71410_x().func_147110_a().func_147610_a(true);
        OpenGlHelper.func_153188_a(OpenGlHelper.field_153198_e, OpenGlHelper.field_153200_g, GL11.GL_TEXTURE_2D,
                Minecraft.func_71410_x().func_147110_a().field_147617_g,
                0);
        GL11.glViewport(0, 0, Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);

        // When the flag is set, writes are limited to red if field_78515_b is nonzero and to green
        // and blue otherwise; alpha is always written.
        if (EntityRenderer.field_78517_a)
        {
            boolean maskR = EntityRenderer.field_78515_b != 0;
            GlStateManager.func_179135_a(maskR, !maskR, !maskR, true);
        }
        GlStateManager.func_179132_a(true);
        GL11.glClearColor(Shaders.clearColorR, Shaders.clearColorG, Shaders.clearColorB, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179098_w();
        GlStateManager.func_179118_c();
        GlStateManager.func_179084_k();
        GlStateManager.func_179126_j();
        GlStateManager.func_179143_c(GL11.GL_LEQUAL);
        GlStateManager.func_179132_a(false);
        Shaders.checkGLError("pre-final");
        // Texture unit 0 is made active before the final program is used; the overlays below
        // unbind textures on this same unit.
        GlStateManager.func_179138_g(GL13.GL_TEXTURE0);
        Shaders.useProgram(Shaders.ProgramFinal);
        Shaders.checkGLError("final");

        // Composite mipmaps are generated only when OptiFine's setting is nonzero, and always
        // before drawComposite.
        if (Shaders.activeCompositeMipmapSetting != 0)
        {
            Shaders.genCompositeMipmap();
        }

        Shaders.drawComposite();
        Shaders.checkGLError("renderCompositeFinal");

        // Full-screen smoke overlay for the matching effect combinations
        if (Minecraft.func_71410_x().field_71439_g.func_193076_bZ().size() >= 3 && Minecraft.func_71410_x().field_71439_g.func_70644_a(MobEffects.field_76440_q) && Minecraft.func_71410_x().field_71439_g.func_70644_a(MobEffects.field_76421_d) && Minecraft.func_71410_x().field_71439_g.func_70644_a(MobEffects.field_76436_u) || Minecraft.func_71410_x().field_71439_g.func_193076_bZ().size() == 1 && Minecraft.func_71410_x().field_71439_g.func_70644_a(MobEffects.field_188423_x))
        {

            // Because && binds tighter than ||, this block runs when func_193076_bZ has at least
            // three entries and field_76440_q, field_76421_d and field_76436_u are all present, or
            // when it has exactly one entry and field_188423_x is present.
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);

            GlStateManager.func_179147_l();
            // Separate factors: color is blended by source alpha over what is already drawn, while
            // the alpha channel takes the source alpha unchanged.
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
                    GlStateManager.DestFactor.ZERO);
            smoke_shader.setBrightness(1f);
            smoke_shader.setAlpha(0.965f);
            smoke_shader.tilingAndOffset = new Vector4f(1.0f, 1.0f, 0.0F, 0.0F);

            smoke_shader.textureSpeedFactor = new Vector2f(0.0f, 0.0f);
            float SPEED = 0.35f;
            float DENSITY = 0.60f;
            float NOISINESS = 0.75f;
            float HEIGHT = 0.70f;

            smoke_shader.smokeSpeed = SPEED;
            smoke_shader.smokeDensity = DENSITY;
            smoke_shader.smokeNoisiness = NOISINESS;
            smoke_shader.smokeHeight = HEIGHT;
            smoke_shader.setColor(new Vector3f(148 / 255f, 122 / 255f, 171 / 255f));
            smoke_shader.useShader();
            // Vertices go in Z order, (0,0), (1,0), (0,1), (1,1), because a triangle strip builds
            // its two triangles from consecutive triples; a loop order would give crossing
            // triangles.
            GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
            {
                GL11.glTexCoord2f(0, 0);
                GL11.glVertex3f(0, 0, 0);

                GL11.glTexCoord2f(1, 0);
                GL11.glVertex3f(1, 0, 0);

                GL11.glTexCoord2f(0, 1);
                GL11.glVertex3f(0, 1, 0);

                GL11.glTexCoord2f(1, 1);
                GL11.glVertex3f(1, 1, 0);
            }
            GL11.glEnd();
            smoke_shader.unuseShader();
            GlStateManager.func_179084_k();
        }
        // This check is independent of the smoke block, so when both conditions hold this overlay
        // draws over the smoke. It needs at least two entries with both field_188423_x and
        // field_76421_d present.
        if (Minecraft.func_71410_x().field_71439_g.func_193076_bZ().size() >= 2
                && Minecraft.func_71410_x().field_71439_g.func_70644_a(
                MobEffects.field_188423_x) && Minecraft.func_71410_x().field_71439_g.func_70644_a(MobEffects.field_76421_d))
        {

            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);

            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
                    GlStateManager.DestFactor.ZERO);
            screen_portail_shader_2.setBrightness(0.195f);
            float alpha = 1.0f;
            // Overlay opacity follows the remaining duration of the effect
            int timing = Minecraft.func_71410_x().field_71439_g.func_70660_b(MobEffects.field_188423_x).func_76459_b();
            // func_70660_b is reached only after func_70644_a has confirmed field_188423_x in the
            // condition above. The duration from func_76459_b picks one of three alpha formulas.
            if (timing >= 90)
            {
                // Worked values: 90 gives about 1.02, 100 about 0.83, and the curve crosses zero
                // near 126, giving negative values beyond that.
                alpha = -0.000375f * timing * timing + 0.05225f * timing - 0.6425f;
            }
            else if (timing < 90 && timing > 60)
            {
                // Durations 61 through 89 give full opacity.
                alpha = 1.0f;
            }
            else
            {
                // The float cast avoids integer division: 30 gives 0.5 and 0 gives 0.
                alpha = (float) timing / 60;
            }
            screen_portail_shader_2.setAlpha(alpha);
            screen_portail_shader_2.tilingAndOffset = new Vector4f(1.0f, 1.0f, 0.0F, 0.0F);

            screen_portail_shader_2.textureSpeedFactor = new Vector2f(0.0f, 0.0f);
            screen_portail_shader_2.setColor(new Vector3f(1, 1, 1));
            screen_portail_shader_2.useShader();
            GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
            {
                GL11.glTexCoord2f(0, 0);
                GL11.glVertex3f(0, 0, 0);

                GL11.glTexCoord2f(1, 0);
                GL11.glVertex3f(1, 0, 0);

                GL11.glTexCoord2f(0, 1);
                GL11.glVertex3f(0, 1, 0);

                GL11.glTexCoord2f(1, 1);
                GL11.glVertex3f(1, 1, 0);
            }
            GL11.glEnd();
            screen_portail_shader_2.unuseShader();
            GlStateManager.func_179084_k();
        }

    }
}
