package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

/** Stand-in for Forge 1.12.2's LivingEvent. */
public class LivingEvent extends EntityEvent
{
	private final EntityLivingBase entityLiving;

	public LivingEvent(EntityLivingBase entity)
	{
		super(entity);
		this.entityLiving = entity;
	}

	public EntityLivingBase getEntityLiving() { return entityLiving; }

	/** Fired at the start of each living entity's update. */
	public static class LivingUpdateEvent extends LivingEvent
	{
		public LivingUpdateEvent(EntityLivingBase e) { super(e); }
	}
}
