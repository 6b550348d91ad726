package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Stand-in for Minecraft 1.12.2's EntityAIWanderAvoidWater: now and then, out of water, a small step a random way. */
public class EntityAIWanderAvoidWater extends EntityAIBase
{
	public final EntityCreature creature;
	public final double speed;

	public EntityAIWanderAvoidWater(EntityCreature creatureIn, double speedIn)
	{
		this.creature = creatureIn;
		this.speed = speedIn;
	}

	@Override
	public boolean func_75250_a() { return !creature.func_70090_H() && creature.field_70170_p.field_73012_v.nextInt(120) == 0; }

	@Override
	public void func_75246_d()
	{
		double angle = creature.field_70170_p.field_73012_v.nextDouble() * Math.PI * 2.0D;
		creature.field_70159_w += Math.cos(angle) * speed * 0.1D;
		creature.field_70179_y += Math.sin(angle) * speed * 0.1D;
	}
}
