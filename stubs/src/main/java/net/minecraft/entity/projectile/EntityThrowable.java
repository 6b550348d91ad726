package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.12.2's EntityThrowable: flies by its motion with gravity and drag; the first
 * entity its path crosses (not its thrower in its first ticks) is hit.
 */
public abstract class EntityThrowable extends Entity
{
	protected EntityLivingBase field_70192_c;
	public int field_70195_i;

	public EntityThrowable(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World worldIn, double x, double y, double z)
	{
		this(worldIn);
		this.func_70107_b(x, y, z);
	}

	public EntityThrowable(World worldIn, EntityLivingBase throwerIn)
	{
		this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + (double) throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v);
		this.field_70192_c = throwerIn;
	}

	@Override
	protected void func_70088_a()
	{
	}

	public EntityLivingBase func_85052_h() { return field_70192_c; }

	/** shoot, where the entity looks */
	public void func_184538_a(Entity entityThrower, float rotationPitchIn, float rotationYawIn, float pitchOffset, float velocity, float inaccuracy)
	{
		float f = -(float) Math.sin(rotationYawIn * 0.017453292F) * (float) Math.cos(rotationPitchIn * 0.017453292F);
		float f1 = -(float) Math.sin((rotationPitchIn + pitchOffset) * 0.017453292F);
		float f2 = (float) Math.cos(rotationYawIn * 0.017453292F) * (float) Math.cos(rotationPitchIn * 0.017453292F);
		// Unlike the game, the thrower's own motion is never added to the shot.
		this.func_70186_c(f, f1, f2, velocity, inaccuracy);
	}

	/** shoot along a direction */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		// Inaccuracy is ignored, unlike the game, which adds random spread and sets rotation from
		// the motion.
		double f = Math.sqrt(x * x + y * y + z * z);
		this.field_70159_w = x / f * velocity;
		this.field_70181_x = y / f * velocity;
		this.field_70179_y = z / f * velocity;
	}

	protected abstract void func_70184_a(RayTraceResult result);

	/** getGravityVelocity */
	protected float func_70185_h() { return 0.03F; }

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		++this.field_70195_i;
		Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d to = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		Entity hit = null;
		RayTraceResult best = null;
		// Only entities are traced, unlike the game, which also traces blocks.
		for (Entity e : this.field_70170_p.field_72996_f)
		{
			if (e == this || !e.func_70067_L() || (e == field_70192_c && field_70195_i < 5))
				continue;
			AxisAlignedBB box = e.func_174813_aQ().func_186662_g(0.30000001192092896D);
			RayTraceResult r = box.func_72327_a(from, to);
			if (r != null && (best == null || from.func_72438_d(r.field_72307_f) < from.func_72438_d(best.field_72307_f)))
			{
				best = r;
				hit = e;
			}
		}
		if (hit != null)
			this.func_70184_a(new RayTraceResult(hit, best.field_72307_f));
		this.func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		this.field_70159_w *= 0.99D;
		// Drag stays 0.99 in water, where the game uses 0.8.
		this.field_70181_x = this.field_70181_x * 0.99D - this.func_70185_h();
		this.field_70179_y *= 0.99D;
	}
}
