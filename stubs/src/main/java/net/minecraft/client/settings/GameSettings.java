package net.minecraft.client.settings;

/** Stand-in for Minecraft 1.12.2's GameSettings: the GUI scale (0, automatic). */
public class GameSettings
{
	public int field_74335_Z = 0;
}
