package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** Stand-in for Minecraft 1.12.2's DamageSource: a named cause of damage and its death message. */
public class DamageSource
{
	public final String field_76373_n;

	public DamageSource(String damageType) { this.field_76373_n = damageType; }

	public Entity func_76346_g() { return null; }

	public ITextComponent func_151519_b(EntityLivingBase entityLivingBaseIn)
	{
		return new TextComponentString(entityLivingBaseIn.func_145748_c_().func_150254_d() + " died (" + field_76373_n + ")");
	}
}
