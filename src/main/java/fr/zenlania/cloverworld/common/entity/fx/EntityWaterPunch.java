/*
 * Thrown projectile that damages a living entity it hits, as long as that entity is not its
 * thrower, and calls func_70106_y on every impact. It also calls func_70106_y once field_70195_i
 * reaches 30. The damage source carries a custom death message built from the victim's display
 * text.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityWaterPunch extends EntityThrowable {
	
	/**
	 * Builds an EntityDamageSource keyed "nenSpiritDamage" with the thrower as its source.
	 * func_151519_b is overridden to return the victim's func_145748_c_ text followed by a fixed
	 * French sentence.
	 */
	public static DamageSource causeNenSpiritDamage(EntityLivingBase nenSpiritThrower) {
		
        return (new EntityDamageSource("nenSpiritDamage", nenSpiritThrower) { 
        	@Override
        	public ITextComponent func_151519_b(EntityLivingBase entityLivingBaseIn)
	        {
	            return new TextComponentString(entityLivingBaseIn.func_145748_c_().func_150254_d() + " s'est fait transpercé par des fils de soie !");
	        }
        });
	}
	
	public EntityWaterPunch(World worldIn) {
		super(worldIn);
	}
	
	/**
	 * The thrower is stored straight into field_70192_c here. The single-argument World
	 * constructor does not set it, so impacts from those instances pass the null check at the hit
	 * handler and deal no damage.
	 */
	public EntityWaterPunch(World worldIn, EntityLivingBase thrower, double x, double y, double z) {
		super(worldIn, x, y, z);
		this.field_70192_c = thrower;
		this.func_70105_a(3.0F, 3.0F);
	}
	
	public EntityWaterPunch(World worldIn, EntityLivingBase throwerIn) {
		// Spawns at the thrower's x and z, at field_70163_u plus func_70047_e minus
		// 0.10000000149011612.
		this(worldIn, throwerIn, throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.10000000149011612D, throwerIn.field_70161_v);
	}
	
	public boolean shouldRenderInPass(int pass) {
        return pass == 1;
    }
	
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
		// Damage of 9.0 needs a non-null func_85052_h and a living target other than that thrower.
		// Block hits and self hits still reach func_70106_y below.
		if(result.field_72308_g instanceof EntityLivingBase && this.func_85052_h() != null) {
			if(!result.field_72308_g.equals(this.func_85052_h())) {
				((EntityLivingBase) result.field_72308_g).func_70097_a(causeNenSpiritDamage(this.func_85052_h()), 9.0F);
			}
		}
		this.func_70106_y();
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		if(this.field_70195_i >= 30) this.func_70106_y();
	}
	
}
