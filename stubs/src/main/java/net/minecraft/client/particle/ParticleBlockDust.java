package net.minecraft.client.particle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's ParticleBlockDust. */
public class ParticleBlockDust extends ParticleDigging
{
	/**
	 * The game's constructor, after this same super call, sets the motion straight to the three
	 * given speeds; this one leaves the motion to the superclass.
	 */
	public ParticleBlockDust(World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, IBlockState state)
	{
		super("BLOCK_DUST", worldIn, x, y, z, xSpeed, ySpeed, zSpeed, state);
	}
}
