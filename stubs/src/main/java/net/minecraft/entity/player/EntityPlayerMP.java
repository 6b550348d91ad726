package net.minecraft.entity.player;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player. */
public class EntityPlayerMP extends EntityPlayer
{
	public EntityPlayerMP(World worldIn, String name)
	{
		super(worldIn, name);
	}

	/** The one connection here: the server's player and the client's share their synced data. */
	public void shareSyncedData(EntityPlayer clientPlayer)
	{
		this.field_70180_af = clientPlayer.func_184212_Q();
	}
}
