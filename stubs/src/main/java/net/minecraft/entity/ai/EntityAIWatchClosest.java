package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Stand-in for Minecraft 1.12.2's EntityAIWatchClosest: turns to the closest entity of a class in range. */
public class EntityAIWatchClosest extends EntityAIBase
{
	public final EntityLiving entity;
	public final Class<? extends Entity> watchedClass;
	public final float maxDistance;
	private Entity closest;

	public EntityAIWatchClosest(EntityLiving entityIn, Class<? extends Entity> watchTargetClass, float maxDistance)
	{
		this.entity = entityIn;
		this.watchedClass = watchTargetClass;
		this.maxDistance = maxDistance;
	}

	@Override
	public boolean func_75250_a()
	{
		closest = null;
		for (Entity e : entity.field_70170_p.field_72996_f)
			if (e != entity && watchedClass.isInstance(e) && e.func_70032_d(entity) <= maxDistance && (closest == null || e.func_70032_d(entity) < closest.func_70032_d(entity)))
				closest = e;
		return closest != null;
	}

	@Override
	public void func_75246_d()
	{
		// Sets body yaw at once on every run, unlike the game, which turns the head through a look
		// helper, with a random chance to start.
		entity.field_70177_z = (float) (Math.atan2(closest.field_70161_v - entity.field_70161_v, closest.field_70165_t - entity.field_70165_t) * 180.0D / Math.PI) - 90.0F;
	}
}
