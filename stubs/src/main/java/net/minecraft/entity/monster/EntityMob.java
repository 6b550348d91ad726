package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityMob: a creature with attack damage. */
public abstract class EntityMob extends EntityCreature
{
	public EntityMob(World worldIn)
	{
		super(worldIn);
	}

	/** applyEntityAI: the target tasks, for subclasses to add. */
	protected void func_175456_n() { }

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT(SharedMonsterAttributes.field_111264_e);
	}
}
