package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.12.2's EntityEvent. */
public class EntityEvent extends Event
{
	private final Entity entity;

	public EntityEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }

	/** Fired at the end of an entity's construction, to register more synced data. */
	public static class EntityConstructing extends EntityEvent
	{
		public EntityConstructing(Entity entity) { super(entity); }
	}
}
