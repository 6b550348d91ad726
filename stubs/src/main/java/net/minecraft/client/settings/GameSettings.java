package net.minecraft.client.settings;

/** Stand-in for Minecraft 1.12.2's GameSettings: the GUI scale (0, automatic) and the forward key (W). */
public class GameSettings
{
	public int field_74335_Z = 0;
	public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
}
