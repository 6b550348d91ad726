/*
 * A wide, flat thrown slash, 4.5 by 0.8 through func_70105_a, carrying the heaviest hit of these
 * projectiles. It deals 12 damage plus the same yaw-based func_70653_a and random field_70181_x
 * used by the black-hole and dark-spirit projectiles. Only living entities other than the thrower
 * are affected. Every impact removes it, and otherwise it removes itself once field_70195_i
 * reaches 100.
 */
package fr.zenlania.cloverworld.common.entity.projectiles;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntitySwordSlashProjectile extends EntityThrowable {
	
	/**
	 * Builds a new source per call with a slash phrase, sharing the nenSpiritDamage key with the
	 * other projectiles.
	 */
	public static DamageSource causeNenSpiritDamage(EntityLivingBase nenSpiritThrower)
    {
        return (new EntityDamageSource("nenSpiritDamage", nenSpiritThrower) {
            public ITextComponent func_151519_b(EntityLivingBase entityLivingBaseIn) {
                return new TextComponentString(entityLivingBaseIn.func_145748_c_().func_150254_d() + " s'est fait désintégré par un slash !");
            }
        });
    }
	
	public EntitySwordSlashProjectile(World worldIn) {
		super(worldIn);
	}
	
	/**
	 * Only this constructor applies the 4.5 by 0.8 size, giving a hit area far wider than it is
	 * tall.
	 */
	public EntitySwordSlashProjectile(World worldIn, EntityLivingBase thrower, double x, double y, double z) {
		super(worldIn, x, y, z);
		this.field_70192_c = thrower;
		func_70105_a(4.5f, 0.8f);
	}
	
	public EntitySwordSlashProjectile(World worldIn, EntityLivingBase throwerIn) {
		this(worldIn, throwerIn, throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.10000000149011612D,
				throwerIn.field_70161_v);
	}
	
	@Override
	public boolean shouldRenderInPass(int pass) {
		return pass == 1;
	}
	
	@Override
	protected float func_70185_h() {
		return 0.0F;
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
		
		// The victim's field_70177_z is multiplied by 0.017453292 (π/180) to turn degrees into
		// radians before the trig calls. field_70181_x is assigned after func_70653_a, so whatever
		// func_70653_a left there is replaced by a value in [0, 0.533).
		if(result.field_72308_g instanceof EntityLivingBase && this.func_85052_h() != null && !result.field_72308_g.equals(this.func_85052_h())){
			((EntityLivingBase)result.field_72308_g).func_70653_a(this.func_85052_h(), 1.0f, 2.0F * -MathHelper.func_76126_a(((EntityLivingBase)result.field_72308_g).field_70177_z * 0.017453292F), 2.0F * MathHelper.func_76134_b(((EntityLivingBase)result.field_72308_g).field_70177_z * 0.017453292F));
			((EntityLivingBase)result.field_72308_g).field_70181_x = this.field_70170_p.field_73012_v.nextFloat()*0.533F;
			((EntityLivingBase) result.field_72308_g).func_70097_a(causeNenSpiritDamage(this.func_85052_h()), 12.0F);
		}
		
        func_70106_y();
	}
	
	/**
	 * Returns a value in [min, max) from a fresh Random on each call.
	 */
	public static float randFloat(float min, float max) {
	    Random rand = new Random();
	    return rand.nextFloat() * (max - min) + min;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// The removal threshold of 100 matches the dark spirit's.
		if(field_70195_i >= 100){
			func_70106_y();
		}
	}
}
