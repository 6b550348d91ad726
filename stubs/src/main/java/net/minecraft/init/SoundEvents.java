package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** Stand-in for Minecraft 1.12.2's SoundEvents: the sounds the mod plays. */
public class SoundEvents
{
	public static final SoundEvent field_187810_eg = new SoundEvent(new ResourceLocation("minecraft", "entity.wither.ambient"));
}
