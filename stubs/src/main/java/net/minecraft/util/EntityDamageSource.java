package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2's EntityDamageSource: damage caused by an entity. */
public class EntityDamageSource extends DamageSource
{
	protected Entity field_76386_o;

	public EntityDamageSource(String damageType, Entity damageSourceEntity)
	{
		super(damageType);
		this.field_76386_o = damageSourceEntity;
	}

	@Override
	public Entity func_76346_g() { return field_76386_o; }
}
