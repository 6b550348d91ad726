package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft 1.12.2's ScaledResolution: the screen in GUI pixels. */
public class ScaledResolution
{
	private final int scaledWidth;
	private final int scaledHeight;
	private int scaleFactor = 1;

	public ScaledResolution(Minecraft mc)
	{
		int i = mc.field_71474_y.field_74335_Z == 0 ? 1000 : mc.field_71474_y.field_74335_Z;
		while (scaleFactor < i && mc.field_71443_c / (scaleFactor + 1) >= 320 && mc.field_71440_d / (scaleFactor + 1) >= 240)
			++scaleFactor;
		// Integer division truncates where Minecraft rounds up, so 855 pixels wide at factor 2
		// gives 427, not 428.
		this.scaledWidth = mc.field_71443_c / scaleFactor;
		this.scaledHeight = mc.field_71440_d / scaleFactor;
	}

	public int func_78326_a() { return scaledWidth; }

	public int func_78328_b() { return scaledHeight; }

	public int func_78325_e() { return scaleFactor; }
}
