package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** Stand-in for Minecraft 1.12.2's World: its time, its entity list and the queries on it. */
public class World
{
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final Random field_73012_v = new Random();
	private long totalTime;

	public World(boolean isRemote)
	{
		this.field_72995_K = isRemote;
	}

	public long func_82737_E() { return totalTime; }

	/** spawnEntity */
	public boolean func_72838_d(Entity entityIn)
	{
		// This stub always adds the entity and returns true, while in Forge a cancelled join event
		// or an unloaded chunk keeps it out.
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entityIn, this));
		field_72996_f.add(entityIn);
		return true;
	}

	/** tick: the time moves on one tick. */
	public void func_72835_b() { ++totalTime; }

	/** updateEntities: every entity ticks; the dead leave the world. */
	public void func_72939_s()
	{
		for (Entity e : new ArrayList<Entity>(field_72996_f))
		{
			if (!e.field_70128_L)
				e.func_70071_h_();
			if (e.field_70128_L && field_72996_f.remove(e))
				Main.say("dead " + e.func_70005_c_() + " #" + e.func_145782_y());
		}
	}

	public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters)
	{
		if (field_72995_K)
			Minecraft.func_71410_x().field_71452_i.func_178927_a(particleType.func_179348_c(), x, y, z, xSpeed, ySpeed, zSpeed, parameters);
	}

	/** playSound, heard on the client */
	public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay)
	{
		if (field_72995_K)
			Main.say("sound " + soundIn.getSoundName());
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, Predicate<? super T> filter)
	{
		List<T> list = new ArrayList<T>();
		for (Entity e : field_72996_f)
			if (clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(aabb) && (filter == null || filter.test((T) e)))
				list.add((T) e);
		return list;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb)
	{
		// This stub passes no filter, while Minecraft filters here with its not-spectating
		// selector.
		return func_175647_a(classEntity, bb, null);
	}

	/** findNearestEntityWithinAABB */
	public <T extends Entity> T func_72857_a(Class<? extends T> entityType, AxisAlignedBB aabb, T closestTo)
	{
		T nearest = null;
		for (T e : func_72872_a(entityType, aabb))
			if (e != closestTo && (nearest == null || closestTo.func_70032_d(e) < closestTo.func_70032_d(nearest)))
				nearest = e;
		return nearest;
	}
}
