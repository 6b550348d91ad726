/*
 * Spell selection wheel screen. It draws a 160×160 wheel image centred on screen with eight spell
 * labels placed clockwise around it, and horizontal mouse movement steps the selected slot. State
 * is shared through public statics: wheelState holds the selected slot and ten spellName strings
 * hold the labels, which other code sets and reads back through getSpellNameFromWheelID. The
 * update method func_73876_c changes wheelState and recentres the cursor, and the draw method
 * func_73863_a renders from that state. When func_70093_af() on field_71439_g is true, slots 1 and
 * 2 use spellName9 and spellName10 instead of spellName1 and spellName2.
 */
package fr.zenlania.cloverworld.client.gui;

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
import net.minecraft.util.text.TextFormatting;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiSpellsWheel extends GuiScreen
{
	/**
	 * drawSpellWheelState picks one image per wheelState from 1 to 8. Any other value, 0 included,
	 * draws WHEEL_1.
	 */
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
	 * Starts at 0, where WHEEL_1 is drawn but no label is red. Once func_73876_c changes it, it
	 * stays between 1 and 8.
	 */
	public static int wheelState = 0;

	/**
	 * "Non attribué" is both the starting label and the exact string drawSpellWheelState compares
	 * against to draw a slot in white rather than gold.
	 */
	public static String spellName1 = "Non attribué";
	public static String spellName2 = "Non attribué";
	public static String spellName3 = "Non attribué";
	public static String spellName4 = "Non attribué";
	public static String spellName5 = "Non attribué";
	public static String spellName6 = "Non attribué";
	public static String spellName7 = "Non attribué";
	public static String spellName8 = "Non attribué";
	public static String spellName9 = "Non attribué";
	public static String spellName10 = "Non attribué";

	/**
	 * Draws a textured quad of width × height at (x, y), sampling the region of size uWidth ×
	 * vHeight that starts at pixel (u, v). Texture coordinates are pixels divided by the tile
	 * size: with u 0, uWidth 80 and tileWidth 160, the horizontal range is 0 to 0.5.
	 */
	public static void drawScaledCustomSizeModalRectCustom(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight)
	{
		// The reciprocals are taken once and multiplied in for every vertex. A tile size of 0
		// gives infinite coordinates.
		float inverseTileWidth = 1.0F / tileWidth;
		float inverseTileHeight = 1.0F / tileHeight;
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		// The four vertices follow in bottom-left, bottom-right, top-right, top-left order.
		bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		bufferbuilder.func_181662_b(x, y + height, 0.0D).func_187315_a(u * inverseTileWidth, (v + vHeight) * inverseTileHeight).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + height, 0.0D).func_187315_a((u + uWidth) * inverseTileWidth, (v + vHeight) * inverseTileHeight).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y, 0.0D).func_187315_a((u + uWidth) * inverseTileWidth, v * inverseTileHeight).func_181675_d();
		bufferbuilder.func_181662_b(x, y, 0.0D).func_187315_a(u * inverseTileWidth, v * inverseTileHeight).func_181675_d();
		tessellator.func_78381_a();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Runs before the wheel is drawn, so the wheel and labels land on top of whatever this
		// call draws.
		this.func_146276_q_();

		ScaledResolution sc = new ScaledResolution(field_146297_k);

		// Blending is switched on only for the wheel and its labels and turned off again at the
		// end. func_179132_a is likewise given false here and true after drawing, so later
		// rendering does not inherit these settings.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179097_i();
		GlStateManager.func_179132_a(false);
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		GlStateManager.func_179118_c();
		this.drawSpellWheelState(wheelState, sc);
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179126_j();
		GlStateManager.func_179141_d();
		GL11.glDisable(GL11.GL_BLEND);

		// The superclass drawing runs after the wheel, so anything it draws sits on top.
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Grabbing the mouse on every frame keeps LWJGL reporting relative motion, which
		// func_73876_c reads through Mouse.getDX.
		Mouse.setGrabbed(true);
	}

	/**
	 * Maps a slot number to its label using the same choice drawSpellWheelState shows. Any id
	 * outside 2–8, such as 0, 1, 9 or negative values, falls through to the slot-1 result. For
	 * example, id 0 with func_70093_af() true returns spellName9.
	 */
	public static String getSpellNameFromWheelID(int wheelID)
	{
		String resultat = (Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName9 : spellName1);

		if(wheelID == 2)
			resultat = (Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName10 : spellName2);
		if(wheelID == 3)
			resultat = spellName3;
		if(wheelID == 4)
			resultat = spellName4;
		if(wheelID == 5)
			resultat = spellName5;
		if(wheelID == 6)
			resultat = spellName6;
		if(wheelID == 7)
			resultat = spellName7;
		if(wheelID == 8)
			resultat = spellName8;

		return resultat;
	}

	private void drawSpellWheelState(int state, ScaledResolution sc)
	{
		int wheelWidth = 160;
		int wheelHeight = 160;

		// With no case for 0, a wheelState of 0 or any out-of-range value keeps this WHEEL_1
		// image.
		ResourceLocation resLoc = WHEEL_1; //default
		switch(state)
		{
		default:
			break;
		case 1:
			resLoc = WHEEL_1;
			break;
		case 2:
			resLoc = WHEEL_2;
			break;
		case 3:
			resLoc = WHEEL_3;
			break;
		case 4:
			resLoc = WHEEL_4;
			break;
		case 5:
			resLoc = WHEEL_5;
			break;
		case 6:
			resLoc = WHEEL_6;
			break;
		case 7:
			resLoc = WHEEL_7;
			break;
		case 8:
			resLoc = WHEEL_8;
			break;
		}
		field_146297_k.field_71446_o.func_110577_a(resLoc);
		// The image is centred on the scaled screen size. For a scaled width of 480, x = 480 / 2 -
		// 160 / 2 = 160.
		Gui.func_146110_a(sc.func_78326_a() / 2 - wheelWidth / 2, sc.func_78328_b() / 2 - wheelHeight / 2, 0.0F, 0.0F, wheelWidth, wheelHeight, wheelWidth, wheelHeight);
		// Colour rule, the same for every label: red if this is the selected slot, white if the
		// name is still "Non attribué", otherwise gold. The position is a base of one eighth of
		// the screen plus a fraction of it. With a scaled size of 480×270, x = 60 + (int)(480 ×
		// 0.47) = 285 and y = 33 + (int)(270 × 0.08) = 54.
		Minecraft.func_71410_x().field_71466_p.func_78276_b((wheelState == 1 ? TextFormatting.RED + (Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName9 : spellName1) : ((Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName9 : spellName1).equals("Non attribué") ? TextFormatting.WHITE + (Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName9 : spellName1) : TextFormatting.GOLD + (Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName9 : spellName1))),
				sc.func_78326_a() / 8 + (int)(sc.func_78326_a() * 0.47f) + 0, sc.func_78328_b() / 8 + (int)(sc.func_78328_b() * 0.08f) - 0, 0xFFFFFF);

		Minecraft.func_71410_x().field_71466_p.func_78276_b((wheelState == 2 ? TextFormatting.RED + (Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName10 : spellName2) : ((Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName10 : spellName2).equals("Non attribué") ? TextFormatting.WHITE + (Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName10 : spellName2) : TextFormatting.GOLD + (Minecraft.func_71410_x().field_71439_g.func_70093_af() ? spellName10 : spellName2))),
				sc.func_78326_a() / 8 + (int)(sc.func_78326_a() * 0.54f) + 0, sc.func_78328_b() / 8 + (int)(sc.func_78328_b() * 0.25f) - 0, 0xFFFFFF);
		// Slots 3 to 8 have no alternate names, so the func_70093_af() check applies only to the
		// first two labels.
		Minecraft.func_71410_x().field_71466_p.func_78276_b((wheelState == 3 ? TextFormatting.RED + spellName3 : (spellName3.equals("Non attribué") ? TextFormatting.WHITE + spellName3 : TextFormatting.GOLD + spellName3)),
				sc.func_78326_a() / 8 + (int)(sc.func_78326_a() * 0.54f) + 0, sc.func_78328_b() / 8 + (int)(sc.func_78328_b() * 0.48f) - 0, 0xFFFFFF);
		Minecraft.func_71410_x().field_71466_p.func_78276_b((wheelState == 4 ? TextFormatting.RED + spellName4 : (spellName4.equals("Non attribué") ? TextFormatting.WHITE + spellName4 : TextFormatting.GOLD + spellName4)),
				sc.func_78326_a() / 8 + (int)(sc.func_78326_a() * 0.45f) + 0, sc.func_78328_b() / 8 + (int)(sc.func_78328_b() * 0.67f) - 0, 0xFFFFFF);
		Minecraft.func_71410_x().field_71466_p.func_78276_b((wheelState == 5 ? TextFormatting.RED + spellName5 : (spellName5.equals("Non attribué") ? TextFormatting.WHITE + spellName5 : TextFormatting.GOLD + spellName5)),
				sc.func_78326_a() / 8 + (int)(sc.func_78326_a() * 0.18f) + 0, sc.func_78328_b() / 8 + (int)(sc.func_78328_b() * 0.67f) - 0, 0xFFFFFF);
		Minecraft.func_71410_x().field_71466_p.func_78276_b((wheelState == 6 ? TextFormatting.RED + spellName6 : (spellName6.equals("Non attribué") ? TextFormatting.WHITE + spellName6 : TextFormatting.GOLD + spellName6)),
				sc.func_78326_a() / 8 + (int)(sc.func_78326_a() * 0.09f) + 0, sc.func_78328_b() / 8 + (int)(sc.func_78328_b() * 0.48f) - 0, 0xFFFFFF);
		Minecraft.func_71410_x().field_71466_p.func_78276_b((wheelState == 7 ? TextFormatting.RED + spellName7 : (spellName7.equals("Non attribué") ? TextFormatting.WHITE + spellName7 : TextFormatting.GOLD + spellName7)),
				sc.func_78326_a() / 8 + (int)(sc.func_78326_a() * 0.085f) + 0, sc.func_78328_b() / 8 + (int)(sc.func_78328_b() * 0.25f) - 0, 0xFFFFFF);
		Minecraft.func_71410_x().field_71466_p.func_78276_b((wheelState == 8 ? TextFormatting.RED + spellName8 : (spellName8.equals("Non attribué") ? TextFormatting.WHITE + spellName8 : TextFormatting.GOLD + spellName8)),
				sc.func_78326_a() / 8 + (int)(sc.func_78326_a() * 0.16f) + 0, sc.func_78328_b() / 8 + (int)(sc.func_78328_b() * 0.08f) - 0, 0xFFFFFF);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		super.func_73869_a(typedChar, keyCode);
	}

	@Override
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		super.func_146280_a(mc, width, height);
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
	}

	/**
	 * The body is empty, so any button passed here has no effect.
	 */
	protected void func_146284_a(GuiButton button)
	{

	}

	@Override
	public void func_146274_d() throws IOException
	{
		super.func_146274_d();
	}

	@Override
	public void func_146282_l() throws IOException
	{
		super.func_146282_l();
	}

	@Override
	public void func_73876_c()
	{
		super.func_73876_c();

		//Fait tourner la roue selon le déplacement horizontal de la souris
		if(field_146297_k.field_71441_e.func_82737_E() % 3 == 0)
		{
			int dx = Mouse.getDX();
			if(dx > 0)
			{
				wheelState++;
				// Wraps forward. For example, wheelState 8 with dx > 0 becomes 9, then 1.
				if(wheelState > 8)
					wheelState = 1;
			}
			else if(dx < 0)
			{
				wheelState--;
				// Wraps backward. For example, wheelState 1 with dx < 0 becomes 0, then 8, so the
				// wheel cycles with no end stop.
				if(wheelState < 1)
					wheelState = 8;
			}
		}

		//Recentre le curseur lorsqu'il approche d'un bord de la fenêtre
		int mouseX = Mouse.getX();
		Mouse.getY();
		// When the cursor gets within 10 of either horizontal edge of field_71443_c, it is moved
		// to the centre. This keeps further sideways movement producing a non-zero dx.
		if(mouseX <= 10 || mouseX >= (field_146297_k.field_71443_c - 10))
		{
			Mouse.setCursorPosition((field_146297_k.field_71443_c / 2), (field_146297_k.field_71440_d / 2));
		}
	}

	@Override
	public void func_146270_b(int tint)
	{
		super.func_146270_b(tint);
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
	}

	@Override
	public void func_146278_c(int tint)
	{
		super.func_146278_c(tint);
	}

	@Override
	public boolean func_73868_f()
	{
		return super.func_73868_f();
	}

	@Override
	public void func_175273_b(Minecraft mcIn, int w, int h)
	{
		super.func_175273_b(mcIn, w, h);
	}	
}
