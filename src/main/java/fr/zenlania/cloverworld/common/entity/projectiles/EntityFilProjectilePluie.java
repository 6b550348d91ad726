/*
 * The same silk-thread projectile as the plain variant in size, 5 damage and impact rules. The
 * differences are that func_70185_h returns 0.05 instead of 0 and that self-removal waits until
 * field_70195_i reaches 200 rather than 80. An impact on a living entity other than the thrower
 * applies the damage, and every impact ends in func_70106_y.
 */
package fr.zenlania.cloverworld.common.entity.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityFilProjectilePluie extends EntityThrowable {

	/**
	 * Builds a new source per call; the message matches the plain thread projectile's.
	 */
	public static DamageSource causeNenSpiritDamage(EntityLivingBase nenSpiritThrower)
    {
        return (new EntityDamageSource("nenSpiritDamage", nenSpiritThrower) {
            public ITextComponent func_151519_b(EntityLivingBase entityLivingBaseIn) {
                return new TextComponentString(entityLivingBaseIn.func_145748_c_().func_150254_d() + " s'est fait transpercé par des fils de soie !");
            }
        });
    }
	
	public EntityFilProjectilePluie(World worldIn) {
		super(worldIn);
	}
	
	/**
	 * Only this constructor sets field_70192_c and the 0.45 by 0.15 size, so the size depends on
	 * which constructor built the instance.
	 */
	public EntityFilProjectilePluie(World worldIn, EntityLivingBase thrower, double x, double y, double z) {
		super(worldIn, x, y, z);
		this.field_70192_c = thrower;
		func_70105_a(0.45f, 0.15f);
	}
	
	public EntityFilProjectilePluie(World worldIn, EntityLivingBase throwerIn) {
		this(worldIn, throwerIn, throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.10000000149011612D,
				throwerIn.field_70161_v);
	}
	
	@Override
	public boolean shouldRenderInPass(int pass) {
		return pass == 1;
	}
	
	/**
	 * This is the only non-zero func_70185_h value among these projectile classes.
	 */
	@Override
	protected float func_70185_h() {
		return 0.05F;
	}
	
	@Override
	public boolean func_70067_L() {
		return true;
	}
	
	@Override
	public float func_70111_Y() {
		return 1.0F;
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		
		// instanceof already rejects a null field_72308_g, so no separate null check is needed.
		// The thrower exclusion compares with equals against func_85052_h.
		if(result.field_72308_g instanceof EntityLivingBase && this.func_85052_h() != null && !result.field_72308_g.equals(this.func_85052_h())){
			((EntityLivingBase) result.field_72308_g).func_70097_a(causeNenSpiritDamage(this.func_85052_h()), 5.0F);
		}
		
        func_70106_y();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// At 200 this variant lasts two and a half times the 80 of the plain thread projectile.
		if(field_70195_i >= 200){
			func_70106_y();
		}
	}
}
