package net.minecraft.init;

import net.minecraft.potion.Potion;

/** Stand-in for Minecraft 1.12.2's MobEffects: the effects the mod reads. */
public class MobEffects
{
	public static final Potion field_76421_d = new Potion("slowness");
	public static final Potion field_76440_q = new Potion("blindness");
	public static final Potion field_76436_u = new Potion("poison");
	public static final Potion field_188423_x = new Potion("glowing");
}
