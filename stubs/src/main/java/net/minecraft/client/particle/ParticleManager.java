package net.minecraft.client.particle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;

/** Stand-in for Minecraft 1.12.2's ParticleManager: a factory for each particle type, and a count of what was added. */
public class ParticleManager
{
	public final Map<Integer, IParticleFactory> field_178932_g = new LinkedHashMap<Integer, IParticleFactory>();
	/** The particles added since the host last read them, by type. */
	public final Map<String, Integer> added = new TreeMap<String, Integer>();

	public ParticleManager()
	{
		for (final EnumParticleTypes type : EnumParticleTypes.values())
			field_178932_g.put(type.func_179348_c(), (id, world, x, y, z, vx, vy, vz, params) -> new Particle(type.name(), world, x, y, z, vx, vy, vz));
	}

	/** addEffect */
	public void func_78873_a(Particle effect)
	{
		added.merge(effect.type, 1, Integer::sum);
	}

	public Particle func_178927_a(int particleId, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters)
	{
		IParticleFactory factory = field_178932_g.get(particleId);
		if (factory == null)
			return null;
		Particle particle = factory.func_178902_a(particleId, Minecraft.func_71410_x().field_71441_e, x, y, z, xSpeed, ySpeed, zSpeed, parameters);
		if (particle != null)
			func_78873_a(particle);
		return particle;
	}
}
