package net.minecraft.client.particle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's ParticleDigging: a block's crumb. */
public class ParticleDigging extends Particle
{
	protected final IBlockState sourceState;

	protected ParticleDigging(String type, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, IBlockState state)
	{
		super(type, worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
		// Only the block state is kept here; the game's constructor also sets the block's texture,
		// a 0.6 grey colour and half the scale.
		this.sourceState = state;
	}

	public ParticleDigging(World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, IBlockState state)
	{
		this("BLOCK_CRACK", worldIn, x, y, z, xSpeed, ySpeed, zSpeed, state);
	}

	/** init */
	public ParticleDigging func_174845_l() { return this; }
}
