package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Stand-in for Minecraft 1.12.2's EntityAILookIdle: now and then, looks a random way. */
public class EntityAILookIdle extends EntityAIBase
{
	public final EntityLiving entity;

	public EntityAILookIdle(EntityLiving entitylivingIn) { this.entity = entitylivingIn; }

	@Override
	public boolean func_75250_a() { return entity.field_70170_p.field_73012_v.nextFloat() < 0.02F; }

	@Override
	public void func_75246_d() { entity.field_70177_z = entity.field_70170_p.field_73012_v.nextFloat() * 360.0F; }
}
