/*
 * Draws the mod's HUD on the client and turns key input into screens and server messages. Forge
 * calls the two @SubscribeEvent methods. After the HELMET overlay element renders,
 * onOverlayScreenRenderedPost draws a logo, then four rotated mana bubbles filled by quarters of
 * the player's mana, then the raw mana numbers and the current spell name. At the end of each
 * client tick, onTick polls the key bindings held by ClientProxy and sends packets through
 * CloverWorldMod.network. The constructor loads a shader into the static sprite_shader, and the
 * angle and ping-pong fields carry state between frames, so they last as long as the registered
 * instance.
 */
package fr.zenlania.cloverworld.client.event;

import fr.zenlania.cloverworld.client.core.ClientProxy;
import fr.zenlania.cloverworld.client.gui.GuiSpellsWheel;
import fr.zenlania.cloverworld.common.core.CloverWorldMod;
import fr.zenlania.cloverworld.common.core.CommonProxy;
import fr.zenlania.cloverworld.common.network.PacketRequestStats;
import fr.zenlania.cloverworld.common.network.PacketToggleManaAura;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;

import shader_api.Light;

public class ClientEventHandler 
{
	private static final ResourceLocation BARRE = new ResourceLocation("cloverworldmod", "textures/gui/barre_empty.png");
	private static final ResourceLocation MANA = new ResourceLocation("cloverworldmod", "textures/gui/mana_full.png");

	private static final ResourceLocation BUBBLE_FULL = new ResourceLocation("cloverworldmod", "textures/gui/bubble_full.png");
	private static final ResourceLocation BUBBLE_EMPTY = new ResourceLocation("cloverworldmod", "textures/gui/bubble_empty.png");

	private static final ResourceLocation LOGO = new ResourceLocation("cloverworldmod", "textures/gui/logo.png");

	private static final ResourceLocation WHEEL_0 = new ResourceLocation("cloverworldmod", "textures/gui/wheel/wheel_0.png");
	private static final ResourceLocation WHEEL_1 = new ResourceLocation("cloverworldmod", "textures/gui/wheel/wheel_1.png");
	private static final ResourceLocation WHEEL_2 = new ResourceLocation("cloverworldmod", "textures/gui/wheel/wheel_2.png");
	private static final ResourceLocation WHEEL_3 = new ResourceLocation("cloverworldmod", "textures/gui/wheel/wheel_3.png");
	private static final ResourceLocation WHEEL_4 = new ResourceLocation("cloverworldmod", "textures/gui/wheel/wheel_4.png");
	private static final ResourceLocation WHEEL_5 = new ResourceLocation("cloverworldmod", "textures/gui/wheel/wheel_5.png");
	private static final ResourceLocation WHEEL_6 = new ResourceLocation("cloverworldmod", "textures/gui/wheel/wheel_6.png");
	private static final ResourceLocation WHEEL_7 = new ResourceLocation("cloverworldmod", "textures/gui/wheel/wheel_7.png");
	private static final ResourceLocation WHEEL_8 = new ResourceLocation("cloverworldmod", "textures/gui/wheel/wheel_8.png");

	public static boolean showWheel = false;
	/**
	 * Separate from GuiSpellsWheel.wheelState, which is the value the overlay passes to
	 * getSpellNameFromWheelID for the spell line.
	 */
	public static int wheelState = 0;

	public static String spellName1 = "Projectiles Ténébreux";
	public static String spellName2 = "Trou noir";
	public static String spellName3 = "Sabre de Yami";
	public static String spellName4 = "Voile Obscurcissant : Dash";
	public static String spellName5 = "Voile Obscurcissant : Distance";
	public static String spellName6 = "Voile Obscurcissant : Dimension Slash";
	public static String spellName7 = "Portail emprisonnant";
	public static String spellName8 = "Plongée dans les Ténèbres";
	public static String spellName9 = "Dôme protecteur";
	public static String spellName10 = "Méga trou noir";

	/**
	 * Captured once when the handler is built; the overlay draws through this reference, while
	 * onTick and the text lines fetch the instance again on each call.
	 */
	private Minecraft mc = Minecraft.func_71410_x();

	/**
	 * Static, so each newly constructed handler replaces the shader that every reader of
	 * ClientEventHandler.sprite_shader sees.
	 */
	public static Light sprite_shader;

	/**
	 * Builds the Light from two files under mods/shaders inside the directory held in
	 * field_71412_D, passing absolute paths for the .vs and .fs sources in that order.
	 */
	public ClientEventHandler()
	{
		/* Initialisation des shaders */
		sprite_shader = new Light(new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_sprite.vs").getAbsolutePath(),
								  new File(Minecraft.func_71410_x().field_71412_D, "mods/shaders/shader_sprite.fs").getAbsolutePath());
		// A light colour of (1, 1, 1) and a shininess of 1.0 are set right after the shader is
		// created.
		sprite_shader.setLightColorMatrix(new Vector3f(1f, 1f, 1f));
		sprite_shader.setShininess(1.0f);
	}

	/**
	 * Per-instance state kept between overlay frames. angle is bumped and then set in each mana
	 * branch, and pingPongCounter with reverse forms a counter that bounces between -1 and 25.
	 */
	public float angle;
	public int pingPongCounter;
	public boolean reverse;
		
		
    /**
     * Draws a textured quad that covers only the rows from y + bottomOffsetY down to y + height,
     * with texture rows v + bottomOffsetY to v + height mapped one pixel to one texel. For
     * example, with x = y = u = v = 0, a size of 27 by 27, a texture of 27 by 27 and bottomOffsetY
     * = 10, the quad spans screen rows 10 to 27 and texture rows 10/27 to 1, which is the lower
     * part of the image.
     */
    public static void drawModalRectWithCustomSizedTextureCustom(final int x, final int y, final float u, final float v, final int width, final int height, final float textureWidth, final float textureHeight, final int bottomOffsetX, final int bottomOffsetY) {
        // Reciprocals turn pixel coordinates into 0 to 1 texture coordinates; a textureWidth or
        // textureHeight of 0 makes these float divisions give infinity.
        final float inverseTextureWidth = 1.0f / textureWidth;
        final float inverseTextureHeight = 1.0f / textureHeight;
        final Tessellator tessellator = Tessellator.func_178181_a();
        final BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // One quad of four vertices, each with a position and a texture coordinate; the
        // tessellator call at the end of the method finishes it.
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Vertices go bottom-left and bottom-right, then the two corners at y + bottomOffsetY, all
        // at z 0.
        bufferbuilder.func_181662_b(x, y + height, 0.0).func_187315_a(u * inverseTextureWidth, (v + height) * inverseTextureHeight).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + height, 0.0).func_187315_a((u + width) * inverseTextureWidth, (v + height) * inverseTextureHeight).func_181675_d();
        bufferbuilder.func_181662_b(x + width - 0, y + bottomOffsetY, 0.0).func_187315_a((u + width) * inverseTextureWidth, (v + bottomOffsetY) * inverseTextureHeight).func_181675_d();
        bufferbuilder.func_181662_b(x - 0, y + bottomOffsetY, 0.0).func_187315_a(u * inverseTextureWidth, (v + bottomOffsetY) * inverseTextureHeight).func_181675_d();
        tessellator.func_78381_a();
      }
   
    /**
     * Same cropped quad, but the screen size (width, height) and the texture region (uWidth,
     * vHeight) differ, so the region is stretched onto the screen rectangle.
     */
    public static void drawScaledCustomSizeModalRectCustom(final int x, final int y, final float u, final float v, final int uWidth, final int vHeight, final int width, final int height, final float tileWidth, final float tileHeight, final int bottomOffsetX, int bottomOffsetY) {
        final float inverseTileWidth = 1.0f / tileWidth;
        final float inverseTileHeight = 1.0f / tileHeight;
        final Tessellator tessellator = Tessellator.func_178181_a();
        final BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Screen corners use width and height, while texture corners use uWidth and vHeight, both
        // divided by the tile size.
        bufferbuilder.func_181662_b(x, y + height, 0.0).func_187315_a(u * inverseTileWidth, (v + vHeight) * inverseTileHeight).func_181675_d();
        bufferbuilder.func_181662_b(x + width, y + height, 0.0).func_187315_a((u + uWidth) * inverseTileWidth, (v + vHeight) * inverseTileHeight).func_181675_d();
        // bottomOffsetY is added unscaled to both the screen y and the texture v. For example,
        // with height 40, vHeight 20, an offset of 10 and tileHeight 20, screen rows y + 10 to y +
        // 40 (30 px) show texels v + 10 to v + 20 (10 texels).
        bufferbuilder.func_181662_b(x + width, y + bottomOffsetY, 0.0).func_187315_a((u + uWidth) * inverseTileWidth, (v + bottomOffsetY) * inverseTileHeight).func_181675_d();
        bufferbuilder.func_181662_b(x, y + bottomOffsetY, 0.0).func_187315_a(u * inverseTileWidth, (v + bottomOffsetY) * inverseTileHeight).func_181675_d();
        tessellator.func_78381_a();
      }

    
	/**
	 * Forge fires this Post event once per overlay element, and the HELMET check means the whole
	 * HUD is drawn once per overlay pass rather than once for each element.
	 */
	@SubscribeEvent
    public void onOverlayScreenRenderedPost(final RenderGameOverlayEvent.Post event)
    {
		if (event.getType().equals(RenderGameOverlayEvent.ElementType.HELMET))
		{
	        ScaledResolution sc = new ScaledResolution(mc);
	        sc.func_78325_e();
	        
	        // The player is passed to CommonProxy for each mana read. The bubbles and the text
	        // below read the mana separately, so only the bubbles see the clamped value.
	        EntityPlayer player = mc.field_71439_g;
	        
	        int barreWidth = 130;
	        int barreHeight = 16;
	        
	        int manaMaxValue = CommonProxy.getManaMaxAmount(player);
	        // The text at the bottom reads the raw amount, so it can show a value above the maximum.
	        int manaValue = Math.min(manaMaxValue, CommonProxy.getManaAmount(player));
			
			mc.field_71460_t.func_78478_c();
			
			GlStateManager.func_179147_l();
			GlStateManager.func_179126_j();
			// Colour is blended by source alpha over what is already drawn, and the alpha channel
			// takes the source alpha with factors ONE and ZERO.
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
						
			GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1);
			// The logo texture is 64 by 73 px; halving with integer division draws it at 32 by 36
			// in the top-left corner.
			barreWidth = 64;
            barreHeight = 73;
			mc.field_71446_o.func_110577_a(LOGO);
			Gui.func_152125_a(0, 0, 0, 0, barreWidth, barreHeight, barreWidth/2, barreHeight/2, barreWidth, barreHeight);
			
			// The counter steps once per HELMET frame: it rises from 0, sets reverse when it
			// reaches 25, then falls and clears reverse when it drops to -1. It cycles between -1
			// and 25.
			if(! reverse)
	        {
	        	pingPongCounter++;
	        	if(pingPongCounter >= 25)
	        	{
	        		reverse = true;
	        	}
	        }
	        else
	        {
	        	pingPongCounter--;
	        	if(pingPongCounter < 0)
	        	{
	        		reverse = false;
	        	}
	        }
			
			// Float copies keep the percentage below from being cut by integer division, e.g. 30
			// of 120 gives 25.0 and not 0.
			float manaMax = CommonProxy.getManaMaxAmount(player);
			float manaCurr = Math.min(manaMax, CommonProxy.getManaAmount(player));		
			// The fills below read the mana as a percentage of the maximum, whatever the maximum.
			float manaPercent = manaCurr * 100.0f / manaMax;
			
			// four bubbles, each one filled by a quarter of the mana
			if (manaCurr <= 0.25f * manaMax)
			{
				
		        // Each branch ends this step with angle at 180 whatever the increment and wrap
		        // did, so every fill is drawn turned half a turn.
		        angle++;
		        if(angle > 360)
		        	angle = -50;
		        angle = 180;
		        
		        // Bubbles are 27 px squares. Fills are measured against 100, so manaValue * 27 /
		        // 100 gives the drawn height in pixels with integer division: 100 gives 27, 50
		        // gives 13, 0 gives 0.
		        barreWidth = 27;
	            barreHeight = 27;
		        manaMaxValue = 100;
		        // The bubble fill is a percentage from 0 to 100. For example, 20 percent of the
		        // maximum gives 80, and the drawn height is 80 * 27 / 100 = 21 px after integer division.
		        manaValue = (int)(manaPercent * 4.0f);
				// Bubble k, for k from 1 to 4, has its empty frame at x = 27k + 5k, which is 32,
				// 64, 96 and 128, and at y = 5, just right of the 32 px wide logo.
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + barreWidth + 5, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				// Moves the origin to the bubble centre, (27 + 13 + 5, 13 + 5) = (45, 18), so the
				// rotation turns the fill about that point.
				GL11.glTranslatef(barreWidth + barreWidth/2 + 5,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				// The fill is drawn from the top of the texture, from -13 down to -13 + height.
				// Turned 180 degrees, it ends up anchored at the bottom of the bubble and upside
				// down. The -1 on x shifts the unrotated span to -14..13, which after the turn
				// covers -13..14, or screen x 32 to 59, the same columns as the empty frame.
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				// Undoing the rotation and then the translation, in the reverse order, returns the
				// matrix to where it was. Without this, the next bubble's translate would add to
				// this one.
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(barreWidth + barreWidth/2) - 5,  -barreHeight/2 - 5,  0);
				
				// Bubbles past the partially filled one get 0 and draw no fill.
				manaValue = 0;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 2*barreWidth + 10, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(2*barreWidth + barreWidth/2 + 10,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(2*barreWidth + barreWidth/2) - 10,  -barreHeight/2 - 5,  0);
				
				manaValue = 0;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 3*barreWidth + 15, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(3*barreWidth + barreWidth/2 + 15,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(3*barreWidth + barreWidth/2) - 15,  -barreHeight/2 - 5,  0);
				
				manaValue = 0;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 4*barreWidth + 20, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(4*barreWidth + barreWidth/2 + 20,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(4*barreWidth + barreWidth/2) - 20,  -barreHeight/2 - 5,  0);
			}
			else if (manaCurr <= 0.5f * manaMax)
			{
				angle++;
		        if(angle > 360)
		        	angle = -50;
		        angle = 180;
		        
		        barreWidth = 27;
	            barreHeight = 27;
		        manaMaxValue = 100;
		        // Bubbles before the partially filled one get 100 and draw a full 27 px fill.
		        manaValue = 100;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + barreWidth + 5, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(barreWidth + barreWidth/2 + 5,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(barreWidth + barreWidth/2) - 5,  -barreHeight/2 - 5,  0);
				
				// The second bubble fills from the part above 25 percent. For example, 40 percent
				// gives (40 - 25) * 4 = 60 percent, or 16 px high.
				manaValue = (int)((manaPercent - 25.0f) * 4.0f);
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 2*barreWidth + 10, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(2*barreWidth + barreWidth/2 + 10,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(2*barreWidth + barreWidth/2) - 10,  -barreHeight/2 - 5,  0);
				
				manaValue = 0;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 3*barreWidth + 15, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(3*barreWidth + barreWidth/2 + 15,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(3*barreWidth + barreWidth/2) - 15,  -barreHeight/2 - 5,  0);
				
				manaValue = 0;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 4*barreWidth + 20, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(4*barreWidth + barreWidth/2 + 20,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(4*barreWidth + barreWidth/2) - 20,  -barreHeight/2 - 5,  0);
			}
			else if (manaCurr <= 0.75f * manaMax)
			{
				
				// At exactly 75 percent this branch still runs, and the third bubble gets (75 -
				// 50) * 4 = 100, which is full.
				angle++;
		        if(angle > 360)
		        	angle = -50;
		        angle = 180;
		        
		        barreWidth = 27;
	            barreHeight = 27;
		        manaMaxValue = 100;
		        manaValue = 100;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + barreWidth + 5, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(barreWidth + barreWidth/2 + 5,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(barreWidth + barreWidth/2) - 5,  -barreHeight/2 - 5,  0);
				
				
				manaValue = 100;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 2*barreWidth + 10, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(2*barreWidth + barreWidth/2 + 10,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(2*barreWidth + barreWidth/2) - 10,  -barreHeight/2 - 5,  0);
				
				
				// The third bubble takes the part above 50 percent. For example, 60 percent gives 40.
				manaValue = (int)((manaPercent - 50.0f) * 4.0f);
				// Same frame-then-fill drawing as the other bubbles, at x = 96.
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 3*barreWidth + 15, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(3*barreWidth + barreWidth/2 + 15,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(3*barreWidth + barreWidth/2) - 15,  -barreHeight/2 - 5,  0);
				
				
				manaValue = 0;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 4*barreWidth + 20, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(4*barreWidth + barreWidth/2 + 20,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(4*barreWidth + barreWidth/2) - 20,  -barreHeight/2 - 5,  0);
				
			}
			else 
			{
				
				
				// Reached only above 75 percent, so the first three bubbles draw full and only the
				// fourth varies.
				angle++;
		        if(angle > 360)
		        	angle = -50;
		        angle = 180;
		        
		        barreWidth = 27;
	            barreHeight = 27;
		        manaMaxValue = 100;
		        manaValue = 100;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + barreWidth + 5, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(barreWidth + barreWidth/2 + 5,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(barreWidth + barreWidth/2) - 5,  -barreHeight/2 - 5,  0);
				
				
				manaValue = 100;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 2*barreWidth + 10, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(2*barreWidth + barreWidth/2 + 10,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(2*barreWidth + barreWidth/2) - 10,  -barreHeight/2 - 5,  0);
				
				
				manaValue = 100;
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 3*barreWidth + 15, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(3*barreWidth + barreWidth/2 + 15,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(3*barreWidth + barreWidth/2) - 15,  -barreHeight/2 - 5,  0);
				
				
				// The fourth bubble is clamped at 100, so it cannot draw taller than its frame.
				// For example, a full 100 percent gives exactly 100.
				manaValue = Math.min((int)((manaPercent - 75.0f) * 4.0f), manaMaxValue);
				mc.field_71446_o.func_110577_a(BUBBLE_EMPTY);
				Gui.func_146110_a(0 + 4*barreWidth + 20, 5, 0, 0, barreWidth, barreHeight, barreWidth, barreHeight);
				mc.field_71446_o.func_110577_a(BUBBLE_FULL);
				
				GL11.glTranslatef(4*barreWidth + barreWidth/2 + 20,  barreHeight/2 + 5,  0);
		        GL11.glRotatef(angle,  0,  0,  1);
				Gui.func_146110_a(-1 -barreWidth/2, 0 - barreHeight/2, 0, 0, barreWidth, manaValue * barreHeight / manaMaxValue, barreWidth, barreHeight);
				GL11.glRotatef(-angle,  0,  0,  1);
				GL11.glTranslatef(-(4*barreWidth + barreWidth/2) - 20,  -barreHeight/2 - 5,  0);
				
			}
			
			// Shows the raw mana amount and maximum, not the clamped value, at (10, 35). The
			// separator and the maximum are coloured AQUA by the formatting code inserted before
			// them.
			Minecraft.func_71410_x().field_71466_p.func_78276_b(CommonProxy.getManaAmount(player) + TextFormatting.AQUA.toString() + " / " + CommonProxy.getManaMaxAmount(player), 10, 35, 0xFFFFFF);
			// The spell line at (10, 50) asks GuiSpellsWheel for the name of its own wheelState,
			// in bold red.
			Minecraft.func_71410_x().field_71466_p.func_78276_b("Spell : " + TextFormatting.RED + TextFormatting.BOLD + GuiSpellsWheel.getSpellNameFromWheelID(GuiSpellsWheel.wheelState), 10, 50, 0xFFFFFF);

			// Leaves blending on with the same alpha blend factors and the colour reset to four
			// 1.0 values for whatever draws after the HUD.
			GlStateManager.func_179147_l();
			GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
			GlStateManager.func_179118_c();
			GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
		}
    }
    

    /**
     * Runs once per client tick but acts only in the END phase, and only while the field_71415_G
     * flag on the Minecraft instance is true.
     */
    @SubscribeEvent
    public void onTick(final TickEvent.ClientTickEvent event)
    {
    	if(event.phase != TickEvent.Phase.END || !Minecraft.func_71410_x().field_71415_G)
	        return;
    	
    	// Opens a new GuiSpellsWheel instance on each END tick where the wheel key binding reports
    	// true.
    	if (ClientProxy.keyBindWheel.func_151470_d())
    	{
    		Minecraft.func_71410_x().func_147108_a(new GuiSpellsWheel());
		}

    	if (ClientProxy.keyBindStats.func_151470_d()) 
    	{
	        // Asks the server for stats with the arguments true and -1.
	        CloverWorldMod.network.sendToServer(new PacketRequestStats(true, -1));
    	}
    	if (ClientProxy.keyBindSpell.func_151470_d()) 
    	{
    		// Spell ID 17 is sent as a byte; the cast keeps values from -128 to 127 unchanged.
    		int spellID = 17;
        	CloverWorldMod.network.sendToServer(new PacketToggleManaAura((byte)spellID));
  
    	}
    	
		// The block runs only when the world counter from func_82737_E is a multiple of 20, so
		// these messages go out at most once every 20 counts.
		if ((Minecraft.func_71410_x().field_71441_e.func_82737_E() % 20) == 0)
		{
    		if(ClientProxy.keyBindRecharge.func_151470_d())
	    	{
	    		// While the recharge key is held on such a tick, sends a toggle with byte 0.
	    		CloverWorldMod.network.sendToServer(new PacketToggleManaAura((byte)0));
	    	}


	    	// Checked after the send above. When the player's spell ID reads 0 and the recharge
	    	// key is not held, sends -1. A held key therefore sends only 0, never both values in
	    	// the same check.
	    	if(CommonProxy.getSpellID(Minecraft.func_71410_x().field_71439_g) == 0 && !ClientProxy.keyBindRecharge.func_151470_d())
	    	{
	    		CloverWorldMod.network.sendToServer(new PacketToggleManaAura((byte)(-1)));
	    	}


		}
    }
}
