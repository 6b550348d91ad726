package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2's RayTraceResult: what a moving thing hit, and where. */
public class RayTraceResult
{
	public enum Type { MISS, BLOCK, ENTITY }

	public Type field_72313_a;
	public Vec3d field_72307_f;
	public Entity field_72308_g;

	public RayTraceResult(Vec3d hitVec)
	{
		this.field_72313_a = Type.BLOCK;
		this.field_72307_f = hitVec;
	}

	public RayTraceResult(Entity entityHitIn, Vec3d hitVec)
	{
		this.field_72313_a = Type.ENTITY;
		this.field_72308_g = entityHitIn;
		this.field_72307_f = hitVec;
	}
}
