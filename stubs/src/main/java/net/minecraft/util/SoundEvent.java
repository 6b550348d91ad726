package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's SoundEvent: a named sound. */
public class SoundEvent
{
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name) { this.name = name; }

	public ResourceLocation getSoundName() { return name; }
}
