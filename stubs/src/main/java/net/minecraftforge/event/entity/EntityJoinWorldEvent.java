package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for Forge 1.12.2's EntityJoinWorldEvent: an entity joins a world. */
public class EntityJoinWorldEvent extends EntityEvent
{
	public EntityJoinWorldEvent(Entity entity, World world)
	{
		super(entity);
	}
}
