/*
 * Draws a black hole effect for EntityBlackHole as a stack of textured quads in a frame that is
 * translated, scaled by 4 and turned about the Y axis. The render method draws these layers in
 * order: one cell of a 5x5 spritesheet picked by getXYAtlasCoord from entity.atlasIndex, then four
 * wave layers scaled and spun by the entity's echoScaleFactor and wavesAngle fields, then a
 * black-tinted disc and a pulsing rim. Every layer goes through the one static Light shader built
 * in the constructor. Each layer sets that shader up before useShader and releases it with
 * unuseShader. Each layer's own transforms are undone in reverse order, so the next layer starts
 * from the shared frame.
 */
package fr.zenlania.cloverworld.client.renderer.entity.fx;

import GLLoader.GLModel;

import fr.zenlania.cloverworld.common.entity.fx.EntityBlackHole;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.optifine.shaders.Shaders;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;
import org.lwjgl.util.vector.Vector4f;

import shader_api.Light;

/**
 * The texture getter returns null and func_76979_b is empty, so all drawing happens in
 * func_76986_a, which binds each layer's texture itself.
 */
public class RendererBlackHole extends Render<EntityBlackHole>
{
	/**
	 * Shared by every instance and replaced by each constructor call, so settings left by one
	 * layer, such as tilingAndOffset, carry into the next unless that layer overwrites them.
	 */
	public static Light default_shader;
	/**
	 * Reassigned with a new GLModel on each construction. It is loaded by a resource-style path
	 * under /assets/thxhmod, not the cloverworldmod namespace used by the textures.
	 */
	public static GLModel cylinder;
	
	/**
	 * Each instance rebuilds the static shader and model, so the last renderer constructed decides
	 * what all of them use.
	 */
	public RendererBlackHole(RenderManager renderManager)
	{
		super(renderManager);
		// Both shader paths are built as absolute paths under mods/shaders inside the directory
		// held by field_71412_D of the Minecraft instance.
		default_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.vs").getAbsolutePath(), new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_default.fs").getAbsolutePath());
		// Light colour and shininess are set only here. The render code changes just brightness,
		// alpha, colour and tilingAndOffset per layer.
		default_shader.setLightColorMatrix(new Vector3f(1, 1, 1));
		default_shader.setShininess(1);
		cylinder = new GLModel("/assets/thxhmod/models/entity/cylinder.obj");
	}
	
	/**
	 * Bound by the disc layer, which gives it colour (0,0,0).
	 */
	public static final ResourceLocation SHARP_DISC_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/sharpdisc.png");
	public static final ResourceLocation GRADIENT_TRAILS_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/gradienttrail.png");
	/**
	 * Bound again before each of the four wave layers.
	 */
	public static final ResourceLocation WAVES_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/waves.png");
	/**
	 * Bound by the last layer, which is drawn over the disc in the same plane.
	 */
	public static final ResourceLocation RIM_TEXTURE = new ResourceLocation("cloverworldmod", "models/entity/rim.png");
	/**
	 * Atlas of 5x5 cells. The sprite layer samples one cell of it per call, chosen by
	 * entity.atlasIndex.
	 */
	public static final ResourceLocation SPRITESHEET = new ResourceLocation("cloverworldmod", "models/entity/spritesheet_trou.png");

	/**
	 * Returns no texture, because each layer binds its own texture directly while drawing.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityBlackHole entity) {
		return null;
	}
	
	// Maps a sprite index to its (column, row) cell in the 5x5 spritesheet
	public int[] getXYAtlasCoord(int index) {
		// Starts at cell (0,0). Index 0 and any index outside 1..24, negatives included, also get
		// (0,0) because the switch has no default.
		int[] result = { 0, 0 };
		// Each case equals (index % 5, index / 5). For example, 13 gives column 3, row 2, and 5
		// wraps to column 0 of row 1.
		switch (index) {
			case(1): result[0]=1;
			break;
			case(2): result[0]=2;
			break;
			case(3): result[0]=3;
			break;
			case(4): result[0]=4;
			break;
			case(5): result[0]=0; result[1]=1;
			break;
			case(6): result[0]=1; result[1]=1;
			break;
			case(7): result[0]=2; result[1]=1;
			break;
			case(8): result[0]=3; result[1]=1;
			break;
			case(9): result[0]=4; result[1]=1;
			break;
			case(10): result[0]=0; result[1]=2;
			break;
			case(11): result[0]=1; result[1]=2;
			break;
			case(12): result[0]=2; result[1]=2;
			break;
			case(13): result[0]=3; result[1]=2;
			break;
			case(14): result[0]=4; result[1]=2;
			break;
			case(15): result[0]=0; result[1]=3;
			break;
			case(16): result[0]=1; result[1]=3;
			break;
			case(17): result[0]=2; result[1]=3;
			break;
			case(18): result[0]=3; result[1]=3;
			break;
			case(19): result[0]=4; result[1]=3;
			break;
			case(20): result[0]=0; result[1]=4;
			break;
			case(21): result[0]=1; result[1]=4;
			break;
			case(22): result[0]=2; result[1]=4;
			break;
			case(23): result[0]=3; result[1]=4;
			break;
			case(24): result[0]=4; result[1]=4;
			break;
		}
		return result;
	}

	/**
	 * Draws every layer inside one pushed matrix, positioned from the x, y, z passed in. entityYaw
	 * and partialTicks are not read.
	 */
	@Override
	public void func_76986_a(EntityBlackHole entity, double x, double y, double z, float entityYaw, float partialTicks) 
	{
		// Read once, so both passes of the sprite quad use the same cell. With atlasIndex 7 the
		// cell is (2,1).
		int[] xyOffset = getXYAtlasCoord(entity.atlasIndex);

		// Alpha blending stays on for every layer and is switched off only after the rim.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// Paired with glPopMatrix after the rim, so the transforms below do not outlive this call
		// even if the undo steps of a layer leave rounding error.
		GL11.glPushMatrix();


		// The origin is shifted 4 units along -x and 1.5 up. With scale 4, the local plane x=1
		// used by the quads lands back on the entity's x: x - 4 + 1*4 = x.
		GL11.glTranslated(x-4, y+1.5, z);
		{
			float scaleFactor = 4.0f;
			GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);	
		}
		// Rotating between translate(1) and translate(-1) turns the frame about the vertical line
		// through local x=1, which is (x, y+1.5, z), by 90 minus field_78735_i degrees. The quads
		// therefore spin in place around the entity instead of swinging around the shifted origin.
		GL11.glTranslatef(1, 0, 0);
		GlStateManager.func_179114_b(-Minecraft.func_71410_x().func_175598_ae().field_78735_i + 90, 0, 1, 0);
		GL11.glTranslatef(-1, 0, 0);
			
			/**
			 * Sprite trou
			 */
			
			{
				// The sprite is 1.9 times the base frame. The 1/1.9 scale after the sprite removes
				// this before the waves.
				float scaleFactor = 1.9f;
				GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);	
			}

		// With the shift below applied first, a quad vertex (1, y, z) lands at (0.5 - y, -0.195,
		// z). For example, (1,1,1) becomes (-0.5, -0.195, 1), so the sprite lies flat in a
		// horizontal plane, not in the x=1 plane used by the other layers.
		GL11.glRotatef(90, 0, 0, 1);
			GL11.glTranslatef(-1.195f, -0.5f, 0);
			{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(SPRITESHEET);
			default_shader.setBrightness(0.85f);
			default_shader.setAlpha(0.65f);
			default_shader.setColor(new Vector3f(1, 1, 1));
			// The sprite quads carry their own atlas UVs, so tiling stays 1,1 with no offset. The
			// wave layers never reset this field and keep this value.
			default_shader.tilingAndOffset = new Vector4f(1, 1, 0, 0);
			default_shader.useShader();
			
	        GL11.glColor4f(1, 1, 1, 1);
	        GlStateManager.func_179089_o();
	        
	        // The same quad is emitted twice, first culling front faces and then back faces.
	        // Between the two passes both sides get drawn, back side first, so the quad shows from
	        // either direction.
	        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
	        GL11.glBegin(GL11.GL_QUADS);
	        
	        // One cell covers 0.2 of the atlas each way. UVs run from column/5 to column/5 + 0.2
	        // and from row/5 to row/5 + 0.2, so cell (3,2) samples u 0.6 to 0.8 and v 0.4 to 0.6.
	        float cellWidth = 1/(float)5; // 5 cases
	        float cellHeight = 1/(float)5;
	        
	        //point gauche front texture atlas
	        GL11.glTexCoord2f(0 + xyOffset[0]/(float)5, 0 + xyOffset[1]/(float)5 );
	        GL11.glVertex3f(1, 1, 1);
	        
	        //point gauche back texture atlas
	        GL11.glTexCoord2f(0 + xyOffset[0]/(float)5, cellHeight + xyOffset[1]/(float)5 );
	        GL11.glVertex3f(1, -1, 1);
	        
	        //point droit back texture atlas
	        GL11.glTexCoord2f(cellWidth + xyOffset[0]/(float)5,cellHeight + xyOffset[1]/(float)5 );
	        GL11.glVertex3f(1, -1, -1);
	        
	        //point droit front texture atlas 
	        GL11.glTexCoord2f(cellWidth + xyOffset[0]/(float)5, 0 + xyOffset[1]/(float)5 );
	        GL11.glVertex3f(1, 1, -1);
	        
	        GL11.glEnd();
	        
	        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
	        GL11.glBegin(GL11.GL_QUADS);
	        
	        //point gauche front texture atlas
	        GL11.glTexCoord2f(0 + xyOffset[0]/(float)5, 0 + xyOffset[1]/(float)5 );
	        GL11.glVertex3f(1, 1, 1);
	        
	        //point gauche back texture atlas
	        GL11.glTexCoord2f(0 + xyOffset[0]/(float)5,cellHeight + xyOffset[1]/(float)5 );
	        GL11.glVertex3f(1, -1, 1);
	        
	        //point droit back texture atlas
	        GL11.glTexCoord2f(cellWidth + xyOffset[0]/(float)5, cellHeight + xyOffset[1]/(float)5  );
	        GL11.glVertex3f(1, -1, -1);
	        
	        //point droit front texture atlas 
	        GL11.glTexCoord2f(cellWidth + xyOffset[0]/(float)5, 0 + xyOffset[1]/(float)5);
	        GL11.glVertex3f(1, 1, -1);
	        
	        GL11.glEnd();
	        
	        GlStateManager.func_179129_p();
			}
			default_shader.unuseShader();
			// Reverses the sprite's shift, rotation and scale in the opposite order to how they
			// were applied, so the waves start from the frame left by the Y rotation.
			GL11.glTranslatef(1.195f, 0.5f, 0);
		GL11.glRotatef(-90, 0, 0, 1);
			float scaleFactor = 1/(float)1.9;
			GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);	
			// Waves 1 and 2 use a base of 0.8, wave 3 uses 1.2 and wave 4 uses 1.6. A larger
			// echoScaleFactor grows all four by the same amount and keeps their spacing.
			float waveScale = 0.8f + entity.echoScaleFactor;
			// Scale and X rotation sit between translate(1) and translate(-1), so they act about
			// (1,0,0). The wave stays in the x=1 plane, grows about its centre and spins within
			// that plane by wavesAngle1 degrees.
			GL11.glTranslatef(1, 0, 0);
			GL11.glScalef(waveScale, waveScale, waveScale);
			// Kept in a local so the inverse rotation after drawing uses exactly the angle that
			// was applied.
			float wavesAngleCopy = entity.wavesAngle1;
			GL11.glRotatef(wavesAngleCopy, 1, 0, 0);
			GL11.glTranslatef(-1, 0, 0);
			
		// Applied innermost, this shift puts the wave plane at x = 1 - 0.05 * waveScale, for
		// example 0.96 for a scale of 0.8. That is just off the x=1 plane shared by the disc and
		// rim.
		GL11.glTranslatef(-0.05f, 0, 0);
			/**
			 * Waves
			 */

			/**
			 * Wave1
			 */
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(WAVES_TEXTURE);
				default_shader.setBrightness(0.95f);
				// Wave 1 is drawn at alpha 0.65, while waves 2 to 4 use 0.45.
				default_shader.setAlpha(0.65f);
				default_shader.setColor(new Vector3f(0.5294118f, 0.0f,  1.0f));
				default_shader.useShader();

		        GL11.glColor4f(1, 1, 1, 1);
		        GlStateManager.func_179089_o();
		        
		        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
		        GL11.glBegin(GL11.GL_QUADS);
		        
		        GL11.glTexCoord2f(0, 0);
		        GL11.glVertex3f(1, 1, 1);
		        
		        GL11.glTexCoord2f(0, 1);
		        GL11.glVertex3f(1, -1, 1);
		        
		        GL11.glTexCoord2f(1, 1);
		        GL11.glVertex3f(1, -1, -1);
		        
		        GL11.glTexCoord2f(1, 0);
		        GL11.glVertex3f(1, 1, -1);
		        
		        GL11.glEnd();
		        
		        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
		        GL11.glBegin(GL11.GL_QUADS);
		        
		        GL11.glTexCoord2f(0, 0);
		        GL11.glVertex3f(1, 1, 1);
		        
		        GL11.glTexCoord2f(0, 1);
		        GL11.glVertex3f(1, -1, 1);
		        
		        GL11.glTexCoord2f(1, 1);
		        GL11.glVertex3f(1, -1, -1);
		        
		        GL11.glTexCoord2f(1, 0);
		        GL11.glVertex3f(1, 1, -1);
		        
		        GL11.glEnd();
		        
		        GlStateManager.func_179129_p();
			}
			default_shader.unuseShader();
			// The undo mirrors the setup in reverse: the 0.05 shift back, then translate(1),
			// inverse rotation, inverse scale and translate(-1). Together with the setup this
			// composes to identity, so the next wave starts from the same frame.
			GL11.glTranslatef(0.05f, 0, 0);
			
			GL11.glTranslatef(1, 0, 0);
			GL11.glRotatef(-wavesAngleCopy, 1, 0, 0);
			GL11.glScalef(1/waveScale, 1/waveScale, 1/waveScale);
			GL11.glTranslatef(-1, 0, 0);
			
			
			/**
			 * Wave2
			 */
			GL11.glTranslatef(1, 0, 0);
			// Same base as wave 1, so waves 1 and 2 differ only in angle (wavesAngle2) and alpha.
			waveScale = 0.8f + entity.echoScaleFactor;
			GL11.glScalef(waveScale, waveScale, waveScale);
			wavesAngleCopy = entity.wavesAngle2;
			GL11.glRotatef(wavesAngleCopy, 1, 0, 0);
			GL11.glTranslatef(-1, 0, 0);
			
		GL11.glTranslatef(-0.05f, 0, 0);
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(WAVES_TEXTURE);
				default_shader.setBrightness(0.95f);
				default_shader.setAlpha(0.45f);
				default_shader.setColor(new Vector3f(0.5294118f, 0.0f,  1.0f));
				default_shader.useShader();

		        GL11.glColor4f(1, 1, 1, 1);
		        GlStateManager.func_179089_o();
		        
		        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
		        GL11.glBegin(GL11.GL_QUADS);
		        
		        GL11.glTexCoord2f(0, 0);
		        GL11.glVertex3f(1, 1, 1);
		        
		        GL11.glTexCoord2f(0, 1);
		        GL11.glVertex3f(1, -1, 1);
		        
		        GL11.glTexCoord2f(1, 1);
		        GL11.glVertex3f(1, -1, -1);
		        
		        GL11.glTexCoord2f(1, 0);
		        GL11.glVertex3f(1, 1, -1);
		        
		        GL11.glEnd();
		        
		        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
		        GL11.glBegin(GL11.GL_QUADS);
		        
		        GL11.glTexCoord2f(0, 0);
		        GL11.glVertex3f(1, 1, 1);
		        
		        GL11.glTexCoord2f(0, 1);
		        GL11.glVertex3f(1, -1, 1);
		        
		        GL11.glTexCoord2f(1, 1);
		        GL11.glVertex3f(1, -1, -1);
		        
		        GL11.glTexCoord2f(1, 0);
		        GL11.glVertex3f(1, 1, -1);
		        
		        GL11.glEnd();
		        
		        GlStateManager.func_179129_p();
			}
			default_shader.unuseShader();
			GL11.glTranslatef(0.05f, 0, 0);
			
			GL11.glTranslatef(1, 0, 0);
			GL11.glRotatef(-wavesAngleCopy, 1, 0, 0);
			GL11.glScalef(1/waveScale, 1/waveScale, 1/waveScale);
			GL11.glTranslatef(-1, 0, 0);
			
			/**
			 * Wave3
			 */
			GL11.glTranslatef(1, 0, 0);
			// Base 1.2. With echoScaleFactor 0 this quad spans 2.4 local units, against 1.6 for
			// the first two waves.
			waveScale = 1.2f + entity.echoScaleFactor;
			GL11.glScalef(waveScale, waveScale, waveScale);
			wavesAngleCopy = entity.wavesAngle3;
			GL11.glRotatef(wavesAngleCopy, 1, 0, 0);
			GL11.glTranslatef(-1, 0, 0);
			
		GL11.glTranslatef(-0.05f, 0, 0);
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(WAVES_TEXTURE);
				default_shader.setBrightness(0.95f);
				default_shader.setAlpha(0.45f);
				default_shader.setColor(new Vector3f(0.5294118f, 0.0f,  1.0f));
				default_shader.useShader();

		        GL11.glColor4f(1, 1, 1, 1);
		        GlStateManager.func_179089_o();
		        
		        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
		        GL11.glBegin(GL11.GL_QUADS);
		        
		        GL11.glTexCoord2f(0, 0);
		        GL11.glVertex3f(1, 1, 1);
		        
		        GL11.glTexCoord2f(0, 1);
		        GL11.glVertex3f(1, -1, 1);
		        
		        GL11.glTexCoord2f(1, 1);
		        GL11.glVertex3f(1, -1, -1);
		        
		        GL11.glTexCoord2f(1, 0);
		        GL11.glVertex3f(1, 1, -1);
		        
		        GL11.glEnd();
		        
		        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
		        GL11.glBegin(GL11.GL_QUADS);
		        
		        GL11.glTexCoord2f(0, 0);
		        GL11.glVertex3f(1, 1, 1);
		        
		        GL11.glTexCoord2f(0, 1);
		        GL11.glVertex3f(1, -1, 1);
		        
		        GL11.glTexCoord2f(1, 1);
		        GL11.glVertex3f(1, -1, -1);
		        
		        GL11.glTexCoord2f(1, 0);
		        GL11.glVertex3f(1, 1, -1);
		        
		        GL11.glEnd();
		        
		        GlStateManager.func_179129_p();
			}
			default_shader.unuseShader();
			GL11.glTranslatef(0.05f, 0, 0);
			
			GL11.glTranslatef(1, 0, 0);
			GL11.glRotatef(-wavesAngleCopy, 1, 0, 0);
			GL11.glScalef(1/waveScale, 1/waveScale, 1/waveScale);
			GL11.glTranslatef(-1, 0, 0);
			
			/**
			 * Wave4
			 */
			GL11.glTranslatef(1, 0, 0);
			// Largest base, 1.6, giving a 3.2-unit quad when echoScaleFactor is 0.
			waveScale = 1.6f + entity.echoScaleFactor;
			GL11.glScalef(waveScale, waveScale, waveScale);
			wavesAngleCopy = entity.wavesAngle4;
			GL11.glRotatef(wavesAngleCopy, 1, 0, 0);
			GL11.glTranslatef(-1, 0, 0);
			
		GL11.glTranslatef(-0.05f, 0, 0);
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(WAVES_TEXTURE);
				default_shader.setBrightness(0.95f);
				default_shader.setAlpha(0.45f);
				default_shader.setColor(new Vector3f(0.5294118f, 0.0f,  1.0f));
				default_shader.useShader();

		        GL11.glColor4f(1, 1, 1, 1);
		        GlStateManager.func_179089_o();
		        
		        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
		        GL11.glBegin(GL11.GL_QUADS);
		        
		        GL11.glTexCoord2f(0, 0);
		        GL11.glVertex3f(1, 1, 1);
		        
		        GL11.glTexCoord2f(0, 1);
		        GL11.glVertex3f(1, -1, 1);
		        
		        GL11.glTexCoord2f(1, 1);
		        GL11.glVertex3f(1, -1, -1);
		        
		        GL11.glTexCoord2f(1, 0);
		        GL11.glVertex3f(1, 1, -1);
		        
		        GL11.glEnd();
		        
		        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
		        GL11.glBegin(GL11.GL_QUADS);
		        
		        GL11.glTexCoord2f(0, 0);
		        GL11.glVertex3f(1, 1, 1);
		        
		        GL11.glTexCoord2f(0, 1);
		        GL11.glVertex3f(1, -1, 1);
		        
		        GL11.glTexCoord2f(1, 1);
		        GL11.glVertex3f(1, -1, -1);
		        
		        GL11.glTexCoord2f(1, 0);
		        GL11.glVertex3f(1, 1, -1);
		        
		        GL11.glEnd();
		        
		        GlStateManager.func_179129_p();
			}
			default_shader.unuseShader();
			GL11.glTranslatef(0.05f, 0, 0);
			
			GL11.glTranslatef(1, 0, 0);
			GL11.glRotatef(-wavesAngleCopy, 1, 0, 0);
			GL11.glScalef(1/waveScale, 1/waveScale, 1/waveScale);
			GL11.glTranslatef(-1, 0, 0);
			
			
			/**
			 * Disk
			 */
			
				RenderHelper.func_74518_a();

			// The disc is drawn in the frame left after all wave undos: plane x=1 at the base
			// scale of 4, so its 2-unit quad spans 8 world units.
			Minecraft.func_71410_x().field_71446_o.func_110577_a(SHARP_DISC_TEXTURE);
			default_shader.setBrightness(1f);
			default_shader.setAlpha(1f);
			// A colour of (0,0,0) at alpha 1 gives the black centre that the rim is then drawn
			// over.
			default_shader.setColor(new Vector3f(0, 0, 0));
			// Set again here because the waves left whatever the sprite pass set. The rim sets it
			// once more.
			default_shader.tilingAndOffset = new Vector4f(1, 1, 0, 0);
			default_shader.useShader();
			
	        GL11.glColor4f(1, 1, 1, 1);
	        GlStateManager.func_179089_o();
	        
	        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
	        GL11.glBegin(GL11.GL_QUADS);
	        
	        GL11.glTexCoord2f(0, 0);
	        GL11.glVertex3f(1, 1, 1);
	        
	        GL11.glTexCoord2f(0, 1);
	        GL11.glVertex3f(1, -1, 1);
	        
	        GL11.glTexCoord2f(1, 1);
	        GL11.glVertex3f(1, -1, -1);
	        
	        GL11.glTexCoord2f(1, 0);
	        GL11.glVertex3f(1, 1, -1);
	        
	        GL11.glEnd();
	        
	        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
	        GL11.glBegin(GL11.GL_QUADS);
	        
	        GL11.glTexCoord2f(0, 0);
	        GL11.glVertex3f(1, 1, 1);
	        
	        GL11.glTexCoord2f(0, 1);
	        GL11.glVertex3f(1, -1, 1);
	        
	        GL11.glTexCoord2f(1, 1);
	        GL11.glVertex3f(1, -1, -1);
	        
	        GL11.glTexCoord2f(1, 0);
	        GL11.glVertex3f(1, 1, -1);
	        
	        GL11.glEnd();
	        
	        GlStateManager.func_179129_p();
	        
	        default_shader.unuseShader();
			
			// Rim brightness pulses over time
			Minecraft.func_71410_x().field_71446_o.func_110577_a(RIM_TEXTURE);
			// (sin(3t) + 1) / 4 ranges from 0 to 0.5, so brightness swings between 1 and 1.5. When
			// sin is 0 it is 1.25, and one cycle takes 2π/3 units of Shaders.frameTimeCounter.
			default_shader.setBrightness(1 + (float)(Math.sin(Shaders.frameTimeCounter * 3F) + 1.0)/4f);
			default_shader.setAlpha(1f);
			// Same colour values as the waves, but at full alpha.
			default_shader.setColor(new Vector3f(0.5294118f, 0.0f,  1.0f));
			default_shader.tilingAndOffset = new Vector4f(1, 1, 0, 0);
			default_shader.useShader();
			
	        GL11.glColor4f(1, 1, 1, 1);
	        GlStateManager.func_179089_o();
	        
	        GlStateManager.func_187407_a(GlStateManager.CullFace.FRONT);
	        GL11.glBegin(GL11.GL_QUADS);
	        
	        GL11.glTexCoord2f(0, 0);
	        GL11.glVertex3f(1, 1, 1);
	        
	        GL11.glTexCoord2f(0, 1);
	        GL11.glVertex3f(1, -1, 1);
	        
	        GL11.glTexCoord2f(1, 1);
	        GL11.glVertex3f(1, -1, -1);
	        
	        GL11.glTexCoord2f(1, 0);
	        GL11.glVertex3f(1, 1, -1);
	        
	        GL11.glEnd();
	        
	        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
	        GL11.glBegin(GL11.GL_QUADS);
	        
	        GL11.glTexCoord2f(0, 0);
	        GL11.glVertex3f(1, 1, 1);
	        
	        GL11.glTexCoord2f(0, 1);
	        GL11.glVertex3f(1, -1, 1);
	        
	        GL11.glTexCoord2f(1, 1);
	        GL11.glVertex3f(1, -1, -1);
	        
	        GL11.glTexCoord2f(1, 0);
	        GL11.glVertex3f(1, 1, -1);
	        
	        GL11.glEnd();
	        
	        GlStateManager.func_179129_p();
			
			default_shader.unuseShader();
			
			// Restores the matrix saved at the start, dropping the Y rotation, the base scale and
			// the offset origin.
			GL11.glPopMatrix();

		GL11.glDisable(GL11.GL_BLEND);
		// The disc turned standard lighting off; the entities drawn after this one need it back.
		RenderHelper.func_74519_b();

	}

	/**
	 * Empty override, so calls that reach this hook for a black hole draw nothing.
	 */
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
		
	}



}
