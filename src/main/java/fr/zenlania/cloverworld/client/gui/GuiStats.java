/*
 * Draws a player stats panel from static stat fields and lets the player spend points on five
 * stats by sending stat request packets to the server. Each frame the drawing method lays out a
 * background, five stat bars, an XP progress bar and text labels in a fixed 1500x800 design space,
 * turning each design coordinate into screen pixels against a panel that fills the middle three
 * quarters of the scaled screen. The init method places five plus buttons with the same
 * conversion, and the button handler maps each button id to a stat index before sending. The stat,
 * point and XP fields are static and only read here, so each frame shows whatever values they hold
 * at that moment.
 */
package fr.zenlania.cloverworld.client.gui;

import fr.zenlania.cloverworld.common.core.CloverWorldMod;
import fr.zenlania.cloverworld.common.core.CommonProxy;
import fr.zenlania.cloverworld.common.network.PacketRequestStats;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

import org.lwjgl.opengl.GL11;

public class GuiStats extends GuiScreen {

	private static final ResourceLocation GUI_BACKGROUND = new ResourceLocation("cloverworldmod",
			"textures/gui/background.png");
	private static final ResourceLocation XP_BAR_FULL = new ResourceLocation("cloverworldmod",
			"textures/gui/xp_full.png");
	private static final ResourceLocation XP_BAR_EMPTY = new ResourceLocation("cloverworldmod",
			"textures/gui/xp_empty.png");

	private static final ResourceLocation HEALTH_BAR_FULL = new ResourceLocation("cloverworldmod",
			"textures/gui/health_full.png");
	private static final ResourceLocation HEALTH_BAR_EMPTY = new ResourceLocation("cloverworldmod",
			"textures/gui/health_empty.png");

	private static final ResourceLocation MANA_BAR_FULL = new ResourceLocation("cloverworldmod",
			"textures/gui/mana_full_2.png");
	private static final ResourceLocation MANA_BAR_EMPTY = new ResourceLocation("cloverworldmod",
			"textures/gui/mana_empty.png");

	private static final ResourceLocation ATTACK_BAR_FULL = new ResourceLocation("cloverworldmod",
			"textures/gui/attack_full.png");
	private static final ResourceLocation ATTACK_BAR_EMPTY = new ResourceLocation("cloverworldmod",
			"textures/gui/attack_empty.png");

	private static final ResourceLocation DEFENSE_BAR_FULL = new ResourceLocation("cloverworldmod",
			"textures/gui/defense_full.png");
	private static final ResourceLocation DEFENSE_BAR_EMPTY = new ResourceLocation("cloverworldmod",
			"textures/gui/defense_empty.png");

	private static final ResourceLocation VITESSE_BAR_FULL = new ResourceLocation("cloverworldmod",
			"textures/gui/vitesse_full.png");
	private static final ResourceLocation VITESSE_BAR_EMPTY = new ResourceLocation("cloverworldmod",
			"textures/gui/vitesse_empty.png");

	/**
	 * Reference size of the design space: a design position p becomes screen offset p *
	 * (int)(screenSize*0.75) / 1500 horizontally or / 800 vertically. Both the drawing and init
	 * methods reset these values before use.
	 */
	private int guiWidth = 1500;
	private int guiHeight = 800;

	public static float attackDamage;

	/**
	 * Checked in the button handler; a value of 0 or less blocks every upgrade.
	 */
	public static int tpPoints;

	/**
	 * Shared by all instances and only read by this class, so they keep their last values between
	 * openings of the screen.
	 */
	public static int statsHealth;
	public static int statsAttack;
	public static int statsDefense;
	public static int statsSpeed;

	public static int statsNbreMagie;
	public static int statsPuissanceMagique;

	/**
	 * xpLevel drives the XP bar and its threshold labels; xpAmount is only printed as text.
	 */
	public static int xpAmount;
	public static int xpLevel;

	private GuiButton buttonAmelVie;
	private GuiButton buttonAmelMana;
	private GuiButton buttonAmelAttack;
	private GuiButton buttonAmelDefense;
	private GuiButton buttonAmelVitesse;

	private float angle;

	public int pingPongCounter;
	public boolean reverse;

	// Linearly maps value from the range [from1, to1] to the range [from2, to2]
	public static float remap(float value, float from1, float to1, float from2, float to2) {
		// Example: remap(750, 500, 1000, 0, 500) gives 250/500*500+0 = 250. When from1 equals to1
		// the float division yields NaN or infinity rather than throwing.
		return (value - from1) / (to1 - from1) * (to2 - from2) + from2;
	}

	/**
	 * Returns the largest multiple of 500 strictly below xpLevel, or 0 when xpLevel is 500 or
	 * less: for 750 the loop steps xpMax through 0, 500, 1000 and returns 500; for 500 it stops at
	 * 500 and returns 0.
	 */
	public int getXPLevelMinForCurrentXPLevel(int xpLevel) {
		int xpMax = 0, xpMaxPrev = xpMax;

		while (xpLevel > xpMax) {
			xpMaxPrev = xpMax;
			xpMax += 500;
		}

		return xpMaxPrev;
	}

	/**
	 * Returns the smallest multiple of 500 that is at least xpLevel, never below 500: 0 and 500
	 * give 500, while 501 and 1000 give 1000.
	 */
	public int getXPLevelMaxForCurrentXPLevel(int xpLevel) {
		int xpMax = 500;

		while (xpLevel > xpMax) {
			xpMax += 500;
		}

		return xpMax;
	}

	/**
	 * Draws one textured quad from bottom-left counter-clockwise to top-left. UVs are pixel
	 * coordinates divided by the float tile size. For example, u 0 and uWidth 431 on a 431-wide
	 * tile span 0..1.
	 */
	public static void drawScaledCustomSizeModalRectCustom(int x, int y, float u, float v, int uWidth, int vHeight,
			int width, int height, float tileWidth, float tileHeight) {
		// A zero tile size makes these infinite, so callers must pass positive tile sizes.
		float inverseTileWidth = 1.0F / tileWidth;
		float inverseTileHeight = 1.0F / tileHeight;
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		// Opens a quad batch with a position and texture coordinate per vertex; all four vertices
		// must be added before the draw call closes the batch.
		bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		bufferbuilder.func_181662_b(x, y + height, 0.0D).func_187315_a(u * inverseTileWidth, (v + vHeight) * inverseTileHeight).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + height, 0.0D).func_187315_a((u + uWidth) * inverseTileWidth, (v + vHeight) * inverseTileHeight).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y, 0.0D).func_187315_a((u + uWidth) * inverseTileWidth, v * inverseTileHeight).func_181675_d();
		bufferbuilder.func_181662_b(x, y, 0.0D).func_187315_a(u * inverseTileWidth, v * inverseTileHeight).func_181675_d();
		tessellator.func_78381_a();
	}

	/**
	 * Runs once per rendered frame: advances the two animation counters, sets blend state, draws
	 * background, bars, XP bar and text, restores the GL state, then lets the parent draw its
	 * buttons.
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Drawn first so every later element lands on top of it.
		this.func_146276_q_();

		// The counter climbs from 0, flips direction once it reaches 285, then counts down and
		// flips back when it reaches -1, so it cycles through -1..285.
		if (!reverse) {
			pingPongCounter++;
			if (pingPongCounter >= 285) {
				reverse = true;
			}
		} else {
			pingPongCounter--;
			if (pingPongCounter < 0) {
				reverse = false;
			}
		}

		// Grows by 1 per frame and jumps back to -50 after passing 360.
		angle += 1.0f;
		if (angle > 360.0f) {
			angle = -50.0f;
		}

		// Reset each frame so the scaling below always uses the 1500x800 design size.
		guiWidth = 1500;
		guiHeight = 800;

		// Recomputed each frame so a change of window size or GUI scale takes effect at once.
		ScaledResolution sc = new ScaledResolution(field_146297_k);

		// Blending on with source alpha, and depth test, depth writes and alpha test off, lets
		// translucent texels mix with what is behind them; the same state is put back near the end
		// of the method.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GlStateManager.func_179097_i();
		GlStateManager.func_179132_a(false);
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ZERO);
		GlStateManager.func_179118_c();

		// Draws the whole 1500x800 texture into a box one eighth in from the top-left and three
		// quarters of the screen in each dimension, so it is centred; a 480x270 scaled screen
		// gives a 360x202 box at (60, 33).
		field_146297_k.func_110434_K().func_110577_a(GUI_BACKGROUND);
		Gui.func_152125_a(sc.func_78326_a() / 8, sc.func_78328_b() / 8, 0.0f, 0.0f, 1500, guiHeight,
				(int) (sc.func_78326_a() * 0.75f), (int) (sc.func_78328_b() * 0.75f), guiWidth, guiHeight);

		GL11.glPushMatrix();
		int barreWidth = 83;
		int barreHeight = 400;

		int maxValue = 50;
		// The bar shows the stat minus the race offset, capped at 50. Nothing is
		// drawn when the result is zero or negative, for example when the race offset is larger
		// than the stat.
		int currValue = Math.min(
				statsHealth - getHealthMinusStatsForRace(CommonProxy.getRaceID(Minecraft.func_71410_x().field_71439_g)),
				maxValue);
		// Only the source rectangle height shrinks, to 800 minus 285 times the unfilled fraction,
		// while the destination keeps the full panel size: with an adjusted value of 25 of 50,
		// 285*0.5 = 142.5 truncates to 142 and the height is 658; at the cap it is 800.
		if (currValue > 0) {
			field_146297_k.func_110434_K().func_110577_a(HEALTH_BAR_FULL);
			Gui.func_152125_a(sc.func_78326_a() / 8, sc.func_78328_b() / 8, 0.0f, 0.0f, guiWidth,
					guiHeight - (int) (285.0F * (1.0F - currValue / 50.0F) + 0.0F * currValue / 50.0F),
					(int) (sc.func_78326_a() * 0.75f), (int) (sc.func_78328_b() * 0.75f), guiWidth, guiHeight);
		}

		GL11.glPopMatrix();

		GL11.glPushMatrix();
		// Mana has no race offset and caps at 200; a value of 50 gives 800 - (int)(285*0.75) = 800
		// - 213 = 587.
		maxValue = 200;
		currValue = Math.min(statsNbreMagie, maxValue);
		if (currValue > 0) {
			field_146297_k.func_110434_K().func_110577_a(MANA_BAR_FULL);
			Gui.func_152125_a(sc.func_78326_a() / 8, sc.func_78328_b() / 8, 0.0f, 0.0f, guiWidth,
					guiHeight - (int) (285.0F * (1.0F - currValue / 200.0F) + 0.0F * currValue / 200.0F),
					(int) (sc.func_78326_a() * 0.75f), (int) (sc.func_78328_b() * 0.75f), guiWidth, guiHeight);
		}

		GL11.glPopMatrix();

		GL11.glPushMatrix();
		// Attack subtracts the race offset before capping at 100, the same way health does.
		maxValue = 100;
		currValue = Math.min(
				statsAttack - getAttackMinusStatsForRace(CommonProxy.getRaceID(Minecraft.func_71410_x().field_71439_g)),
				maxValue);
		if (currValue > 0) {
			field_146297_k.func_110434_K().func_110577_a(ATTACK_BAR_FULL);
			Gui.func_152125_a(sc.func_78326_a() / 8, sc.func_78328_b() / 8, 0.0f, 0.0f, guiWidth,
					guiHeight - (int) (285.0F * (1.0F - currValue / 100.0F) + 0.0F * currValue / 100.0F),
					(int) (sc.func_78326_a() * 0.75f), (int) (sc.func_78328_b() * 0.75f), guiWidth, guiHeight);
		}

		GL11.glPopMatrix();

		GL11.glPushMatrix();
		// Defense has no race offset and caps at 100.
		maxValue = 100;
		currValue = Math.min(statsDefense, maxValue);
		if (currValue > 0) {
			field_146297_k.func_110434_K().func_110577_a(DEFENSE_BAR_FULL);
			Gui.func_152125_a(sc.func_78326_a() / 8, sc.func_78328_b() / 8, 0.0f, 0.0f, guiWidth,
					guiHeight - (int) (285.0F * (1.0F - currValue / 100.0F) + 0.0F * currValue / 100.0F),
					(int) (sc.func_78326_a() * 0.75f), (int) (sc.func_78328_b() * 0.75f), guiWidth, guiHeight);
		}

		GL11.glPopMatrix();

		GL11.glPushMatrix();
		// Speed caps at 5, so each point is worth 57 of the 285-unit range: an adjusted value of 2
		// gives 800 - 171 = 629.
		maxValue = 5;
		currValue = Math.min(
				statsSpeed - getSpeedMinusStatsForRace(CommonProxy.getRaceID(Minecraft.func_71410_x().field_71439_g)),
				maxValue);
		if (currValue > 0) {
			field_146297_k.func_110434_K().func_110577_a(VITESSE_BAR_FULL);
			Gui.func_152125_a(sc.func_78326_a() / 8, sc.func_78328_b() / 8, 0.0f, 0.0f, guiWidth,
					guiHeight - (int) (285.0F * (1.0F - currValue / 5.0F) + 0.0F * currValue / 5.0F),
					(int) (sc.func_78326_a() * 0.75f), (int) (sc.func_78328_b() * 0.75f), guiWidth, guiHeight);
		}

		GL11.glPopMatrix();

		// From here the sizes describe the 431x20 XP bar texture.
		barreWidth = 431;
		barreHeight = 20;

		// For every level this works out to 100, because the threshold is 500*k and the divisor is
		// 5*k. That keeps the divisions by xpMaxValue away from zero.
		int xpMaxValue = getXPLevelMaxForCurrentXPLevel(xpLevel)
				/ (5 * (getXPLevelMaxForCurrentXPLevel(xpLevel) / 500));
		// Unlike the min helper, this yields xpLevel itself at an exact multiple of 500: 750 gives
		// 500 and remap returns 250, but 1000 gives 1000, equal to the max, so remap computes 0/0,
		// the NaN casts to 0 and the bar draws empty.
		int xpMaxValuePrev = 500 * (xpLevel / 500);
		if (xpMaxValuePrev == 500 && xpMaxValue == 500)
			xpMaxValuePrev = 0;
		int xpValue = (int) remap(xpLevel, xpMaxValuePrev, getXPLevelMaxForCurrentXPLevel(xpLevel), 0, 500);
		// Dividing by 5 maps the 0..500 remap result onto 0..100, then the cap applies: 250
		// becomes 50.
		xpValue = Math.min(xpMaxValue, xpValue / 5);

		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("cloverworldmod", "textures/gui/xp_full_2.png"));
		// Samples xpValue*431/100 texels of width and stretches them to 18% of the screen width
		// times the same fraction, at design (1070, 20) with a height of 2.5% of the screen; at 50
		// that is 215 texels over 9% of the width.
		Gui.func_152125_a(sc.func_78326_a() / 8 + (int) (1070.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth), sc.func_78328_b() / 8 + (int) (20.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight), 0.0f, 0.0f, xpValue * barreWidth / xpMaxValue, barreHeight, (int) (sc.func_78326_a() * 0.18f * ((float) (xpValue) / xpMaxValue)), (int) (sc.func_78328_b() * 0.025f), barreWidth, barreHeight);

		// A scale of 1 and its inverse leave the matrix unchanged; another fontSize would scale
		// both the text and its computed position, and the matching inverse call undoes it before
		// the next label.
		float fontSize = 1.0f;
		GL11.glScalef(fontSize, fontSize, fontSize);
		// Prints the same race-adjusted health as the bar but without the cap, at design (140,
		// 780) and without shadow; on a 480-wide screen x is 60 + (int)(140*360/1500) = 60 + 33 =
		// 93.
		field_146297_k.field_71466_p.func_175065_a(TextFormatting.WHITE.toString()
				+ Integer
						.toString(statsHealth
								- getHealthMinusStatsForRace(
										CommonProxy.getRaceID(Minecraft.func_71410_x().field_71439_g))),
				sc.func_78326_a() / 8 + (int) (140.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth),
				sc.func_78328_b() / 8 + (int) (780.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight),
				Color.WHITE.getRGB(), false);
		fontSize = 1.0f / fontSize;
		GL11.glScalef(fontSize, fontSize, fontSize);

		fontSize = 1.0f;
		GL11.glScalef(fontSize, fontSize, fontSize);
		// The value columns at design x 140, 300, 460, 620 and 780 line up with the plus buttons
		// built in the init method.
		field_146297_k.field_71466_p.func_175065_a(TextFormatting.WHITE.toString() + Integer.toString(statsNbreMagie),
				sc.func_78326_a() / 8 + (int) (300.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth),
				sc.func_78328_b() / 8 + (int) (780.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight),
				Color.WHITE.getRGB(), false);
		fontSize = 1.0f / fontSize;
		GL11.glScalef(fontSize, fontSize, fontSize);

		fontSize = 1.0f;
		GL11.glScalef(fontSize, fontSize, fontSize);
		// Attack and speed labels subtract their race offsets; mana and defense print the raw
		// stat.
		field_146297_k.field_71466_p.func_175065_a(TextFormatting.WHITE.toString()
				+ Integer.toString(statsAttack
						- getAttackMinusStatsForRace(CommonProxy.getRaceID(Minecraft.func_71410_x().field_71439_g))),
				sc.func_78326_a() / 8 + (int) (460.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth),
				sc.func_78328_b() / 8 + (int) (780.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight),
				Color.WHITE.getRGB(), false);
		fontSize = 1.0f / fontSize;
		GL11.glScalef(fontSize, fontSize, fontSize);

		fontSize = 1.0f;
		GL11.glScalef(fontSize, fontSize, fontSize);
		field_146297_k.field_71466_p.func_175065_a(TextFormatting.WHITE.toString() + Integer.toString(statsDefense),
				sc.func_78326_a() / 8 + (int) (620.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth),
				sc.func_78328_b() / 8 + (int) (780.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight),
				Color.WHITE.getRGB(), false);
		fontSize = 1.0f / fontSize;
		GL11.glScalef(fontSize, fontSize, fontSize);

		fontSize = 1.0f;
		GL11.glScalef(fontSize, fontSize, fontSize);
		field_146297_k.field_71466_p.func_175065_a(TextFormatting.WHITE.toString()
				+ Integer.toString(statsSpeed
						- getSpeedMinusStatsForRace(CommonProxy.getRaceID(Minecraft.func_71410_x().field_71439_g))),
				sc.func_78326_a() / 8 + (int) (780.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth),
				sc.func_78328_b() / 8 + (int) (780.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight),
				Color.WHITE.getRGB(), false);
		fontSize = 1.0f / fontSize;
		GL11.glScalef(fontSize, fontSize, fontSize);

		fontSize = 1.0f;
		GL11.glScalef(fontSize, fontSize, fontSize);
		field_146297_k.field_71466_p.func_175065_a(TextFormatting.WHITE.toString() + "Points XP :",
				sc.func_78326_a() / 8 + (int) (1080.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth),
				sc.func_78328_b() / 8 + (int) (55.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight),
				Color.WHITE.getRGB(), false);
		// Starts where the label ends by adding the pixel width of the label text plus one
		// trailing space to the same x.
		field_146297_k.field_71466_p.func_175065_a(TextFormatting.WHITE.toString() + Integer.toString(xpAmount),
				sc.func_78326_a() / 8 + (int) (1080.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth) + field_146297_k.field_71466_p.func_78256_a("Points XP : "),
				sc.func_78328_b() / 8 + (int) (55.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight),
				Color.WHITE.getRGB(), false);
		fontSize = 1.0f / fontSize;
		GL11.glScalef(fontSize, fontSize, fontSize);

		fontSize = 1.0f;
		GL11.glScalef(fontSize, fontSize, fontSize);
		// Right-aligned so the number ends at design x 1050, just left of the bar at 1070, by
		// subtracting its own pixel width; these two labels go through the shadowed string helper.
		this.func_73731_b(field_146297_k.field_71466_p,
				TextFormatting.WHITE.toString() + Integer.toString(xpLevel),
				sc.func_78326_a() / 8 + (int) (1050.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth)
						- field_146297_k.field_71466_p.func_78256_a(Integer.toString(xpLevel)),
				sc.func_78328_b() / 8 + (int) (25.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight),
				Color.WHITE.getRGB());
		// Shows the next threshold: the max for xpLevel, except that when xpLevel equals that max
		// 500 is added first; 0 shows 500, 750 shows 1000 and 1000 shows 1500. Its x is design
		// 1450, computed with float division.
		this.func_73731_b(field_146297_k.field_71466_p,
				TextFormatting.WHITE.toString()
						+ Integer.toString(getXPLevelMaxForCurrentXPLevel(xpLevel == (getXPLevelMaxForCurrentXPLevel(xpLevel)) ? (getXPLevelMaxForCurrentXPLevel(xpLevel) + 500) : getXPLevelMaxForCurrentXPLevel(xpLevel))),
				sc.func_78326_a() / 8 + (int) ((guiWidth - 50) * (int) (sc.func_78326_a() * 0.75f) / (float) guiWidth),
				sc.func_78328_b() / 8 + (int) (25.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight),
				Color.WHITE.getRGB());
		fontSize = 1.0f / fontSize;
		GL11.glScalef(fontSize, fontSize, fontSize);

		// Puts back depth writes, depth test and alpha test and turns blending off, undoing the
		// setup made before the background.
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179126_j();
		GlStateManager.func_179141_d();
		GL11.glDisable(GL11.GL_BLEND);

		// Called last so the parent draws the button list on top of the panel with the restored GL
		// state.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/**
	 * Hands keys to the parent unchanged, keeping its default handling such as closing the screen.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);
	}

	/**
	 * The parent's version runs the init method below, so a resolution change rebuilds and
	 * repositions the buttons.
	 */
	@Override
	public void func_146280_a(Minecraft mc, int width, int height) {
		super.func_146280_a(mc, width, height);
	}

	/**
	 * Clearing the list first keeps buttons from piling up when init runs again after a resize.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_146292_n.clear();

		ScaledResolution sc = new ScaledResolution(Minecraft.func_71410_x());

		guiWidth = 1500;
		guiHeight = 800;

		// Each 10x10 button sits at design y 370, with x positions scaled the same way as the text
		// labels.
		this.buttonAmelVie = new GuiButton(0, sc.func_78326_a() / 8 + (int) (138.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth), sc.func_78328_b() / 8 + (int) (370.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight), 10, 10,
				"");
		this.buttonAmelVie.field_146126_j = TextFormatting.WHITE.toString() + TextFormatting.BOLD.toString() + "+";

		this.buttonAmelMana = new GuiButton(1, sc.func_78326_a() / 8 + (int) (300.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth), sc.func_78328_b() / 8 + (int) (370.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight), 10, 10,
				"");
		this.buttonAmelMana.field_146126_j = TextFormatting.WHITE.toString() + TextFormatting.BOLD.toString() + "+";

		this.buttonAmelAttack = new GuiButton(2, sc.func_78326_a() / 8 + (int) (460.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth), sc.func_78328_b() / 8 + (int) (370.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight), 10, 10,
				"");
		this.buttonAmelAttack.field_146126_j = TextFormatting.WHITE.toString() + TextFormatting.BOLD.toString() + "+";

		this.buttonAmelDefense = new GuiButton(3, sc.func_78326_a() / 8 + (int) (620.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth), sc.func_78328_b() / 8 + (int) (370.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight), 10, 10,
				"");
		this.buttonAmelDefense.field_146126_j = TextFormatting.WHITE.toString() + TextFormatting.BOLD.toString() + "+";

		this.buttonAmelVitesse = new GuiButton(4, sc.func_78326_a() / 8 + (int) (780.0F * (int) (sc.func_78326_a() * 0.75f) / guiWidth), sc.func_78328_b() / 8 + (int) (370.0F * (int) (sc.func_78328_b() * 0.75f) / guiHeight), 10, 10,
				"");
		this.buttonAmelVitesse.field_146126_j = TextFormatting.WHITE.toString() + TextFormatting.BOLD.toString() + "+";

		// Added in id order; only buttons in this list are drawn and receive clicks.
		this.field_146292_n.add(this.buttonAmelVie);
		this.field_146292_n.add(this.buttonAmelMana);
		this.field_146292_n.add(this.buttonAmelAttack);
		this.field_146292_n.add(this.buttonAmelDefense);
		this.field_146292_n.add(this.buttonAmelVitesse);
	}

	/**
	 * Subtracted from health before display: 80 for races 1 and 6, 60 for 5, 40 for 2 and 7, 20
	 * for 3, and 0 for any other id, including 4.
	 */
	private int getHealthMinusStatsForRace(int raceID) {
		int minusHealth = 0;
		if (raceID == 1) {
			minusHealth = 80;
		} else if (raceID == 2) {
			minusHealth = 40;
		} else if (raceID == 3) {
			minusHealth = 20;
		} else if (raceID == 5) {
			minusHealth = 60;
		} else if (raceID == 6) {
			minusHealth = 80;
		} else if (raceID == 7) {
			minusHealth = 40;
		}

		return minusHealth;
	}

	/**
	 * Races 1 and 6 get an attack offset of 2; every other id gets 0.
	 */
	private int getAttackMinusStatsForRace(int raceID) {
		int minusAttack = 0;
		if (raceID == 1) {
			minusAttack = 2;
		} else if (raceID == 6) {
			minusAttack = 2;
		}

		return minusAttack;
	}

	/**
	 * Only race 2 has a speed offset, 2.
	 */
	private int getSpeedMinusStatsForRace(int raceID) {
		int minusSpeed = 0;
		if (raceID == 2) {
			minusSpeed = 2;
		}

		return minusSpeed;
	}

	/**
	 * Called on a button click; tpPoints is checked on the client only, and nothing here lowers
	 * it.
	 */
	@Override
	protected void func_146284_a(GuiButton button) {
		if (tpPoints > 0) {
			// The button ids do not equal the packet's stat index: health is 0, mana 4, attack 1,
			// defense 2 and speed 3. New buttons must keep the ids set in the init method above in
			// step with this switch.
			switch (button.field_146127_k) {
			case 0:
				PacketRequestStats healthPacket = new PacketRequestStats(false, 0);
				// Health requests go out only while the player's max health is below 200;
				// otherwise the click does nothing and shows no message.
				if (field_146297_k.field_71439_g.func_110138_aP() < 200) {
					CloverWorldMod.network.sendToServer(healthPacket);
				}
				break;
			case 1:
				CloverWorldMod.network.sendToServer(new PacketRequestStats(false, 4));
				break;
			case 2:
				CloverWorldMod.network.sendToServer(new PacketRequestStats(false, 1));
				break;
			case 3:
				CloverWorldMod.network.sendToServer(new PacketRequestStats(false, 2));
				break;
			case 4:
				PacketRequestStats speedPacket = new PacketRequestStats(false, 3);
				// Checks the raw statsSpeed, not the race-adjusted value the bar shows, so a race
				// 2 player with a raw 5 is blocked while the bar shows 3.
				if (statsSpeed < 5) {
					CloverWorldMod.network.sendToServer(speedPacket);
				}
				break;
			}
		} else {
			// With no points left the local player gets a red chat message and no packet is sent.
			Minecraft.func_71410_x().field_71439_g
					.func_145747_a(new TextComponentString(TextFormatting.RED.toString() + "Impossible d'améliorer vos stats sans assez de TP points !"));
		}
	}

	/**
	 * This and the overrides below only call the parent, leaving default input, tick, close,
	 * background, pause and resize behaviour in place.
	 */
	@Override
	public void func_146274_d() throws IOException {
		super.func_146274_d();
	}

	@Override
	public void func_146282_l() throws IOException {
		super.func_146282_l();
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
	}

	@Override
	public void func_146281_b() {
		super.func_146281_b();
	}

	@Override
	public void func_146270_b(int tint) {
		super.func_146270_b(tint);
	}

	@Override
	public void func_146278_c(int tint) {
		super.func_146278_c(tint);
	}

	@Override
	public boolean func_73868_f() {
		return super.func_73868_f();
	}

	@Override
	public void func_175273_b(Minecraft mcIn, int w, int h) {
		super.func_175273_b(mcIn, w, h);
	}
}
