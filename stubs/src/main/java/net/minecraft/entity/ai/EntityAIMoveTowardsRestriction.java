package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Stand-in for Minecraft 1.12.2's EntityAIMoveTowardsRestriction: with no home set here, it never runs. */
public class EntityAIMoveTowardsRestriction extends EntityAIBase
{
	public final EntityCreature creature;
	public final double movementSpeed;

	public EntityAIMoveTowardsRestriction(EntityCreature creatureIn, double speedIn)
	{
		this.creature = creatureIn;
		this.movementSpeed = speedIn;
	}

	@Override
	public boolean func_75250_a() { return false; }
}
