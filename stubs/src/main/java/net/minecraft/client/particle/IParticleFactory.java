package net.minecraft.client.particle;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's IParticleFactory. */
public interface IParticleFactory
{
	Particle func_178902_a(int particleID, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params);
}
