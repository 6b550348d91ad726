package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's AbstractClientPlayer. */
public abstract class AbstractClientPlayer extends EntityPlayer
{
	/**
	 * Takes a name where Minecraft takes a GameProfile.
	 */
	public AbstractClientPlayer(World worldIn, String name)
	{
		super(worldIn, name);
	}
}
