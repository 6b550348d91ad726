package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Stand-in for Minecraft 1.12.2's EntityAIHurtByTarget: targets what hurt the creature (no targeting here). */
public class EntityAIHurtByTarget extends EntityAIBase
{
	public final EntityCreature creature;
	public final boolean entityCallsForHelp;
	public final Class<?>[] excludedReinforcementTypes;

	public EntityAIHurtByTarget(EntityCreature creatureIn, boolean entityCallsForHelpIn, Class<?>... excludedReinforcementTypes)
	{
		this.creature = creatureIn;
		this.entityCallsForHelp = entityCallsForHelpIn;
		this.excludedReinforcementTypes = excludedReinforcementTypes;
	}

	/**
	 * Always false, so this task never runs here, unlike the game's, which picks what hurt the
	 * creature.
	 */
	@Override
	public boolean func_75250_a() { return false; }
}
