package net.minecraft.client.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityPlayerSP: the player at the keyboard. */
public class EntityPlayerSP extends AbstractClientPlayer
{
	public EntityPlayerSP(World worldIn, String name)
	{
		super(worldIn, name);
	}
}
