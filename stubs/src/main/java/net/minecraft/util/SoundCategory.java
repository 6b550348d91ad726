package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's SoundCategory. */
public enum SoundCategory
{
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE;
}
