package net.minecraft.client.particle;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's Particle: a point with motion, age, scale and colour. */
public class Particle
{
	public final String type;
	protected World field_187122_b;
	public double field_187126_f, field_187127_g, field_187128_h;
	public double field_187129_i, field_187130_j, field_187131_k;
	protected int field_70546_d;
	protected int field_70547_e;
	protected float field_70544_f = 1.0F;
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F;

	public Particle(String type, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		this.type = type;
		this.field_187122_b = worldIn;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
		this.field_187129_i = xSpeed;
		this.field_187130_j = ySpeed;
		this.field_187131_k = zSpeed;
		// The maximum age is fixed at 20 and the speeds are kept as given, whereas the game's
		// Particle picks a random age and randomizes the speeds.
		this.field_70547_e = 20;
	}

	/** setMaxAge */
	public void func_187114_a(int age) { this.field_70547_e = age; }

	/** multipleParticleScaleBy */
	public Particle func_70541_f(float scale)
	{
		this.field_70544_f *= scale;
		return this;
	}

	/** setRBGColorF */
	public void func_70538_b(float r, float g, float b)
	{
		this.field_70552_h = r;
		this.field_70553_i = g;
		this.field_70551_j = b;
	}
}
