package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's WorldClient: the client's world. */
public class WorldClient extends World
{
	public WorldClient()
	{
		super(true);
	}
}
