/*
 * A thrown black-hole projectile. On each func_70071_h_ call it emits portal particles on the
 * client and pulls the local client player inward when that player is inside a 10-block cube. It
 * removes itself once field_70195_i reaches 200. When func_70184_a reports a living entity other
 * than the thrower, the projectile applies func_70653_a, a random field_70181_x and 3 damage from
 * the source built by causeNenSpiritDamage. It then calls func_70106_y whatever was hit. The
 * positional constructor stores the thrower in field_70192_c, and the impact logic relies on
 * func_85052_h for attribution and exclusion.
 */
package fr.zenlania.cloverworld.common.entity.projectiles;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityBlackHoleProjectile extends EntityThrowable {
	
	/**
	 * Each call builds a new EntityDamageSource keyed nenSpiritDamage and attributed to the given
	 * thrower. Its message override appends a fixed French phrase to the formatted text of the
	 * victim's func_145748_c_().
	 */
	public static DamageSource causeNenSpiritDamage(EntityLivingBase nenSpiritThrower)
    {
        return (new EntityDamageSource("nenSpiritDamage", nenSpiritThrower) {
            public ITextComponent func_151519_b(EntityLivingBase entityLivingBaseIn) {
                return new TextComponentString(entityLivingBaseIn.func_145748_c_().func_150254_d() + " s'est fait désintégré par un trou noir massif ");
            }
        });
    }
	
	public EntityBlackHoleProjectile(World worldIn) {
		super(worldIn);
	}
	
	/**
	 * Only this constructor sets field_70192_c and calls func_70105_a with 3 by 3. The world-only
	 * constructor leaves both as the superclass sets them.
	 */
	public EntityBlackHoleProjectile(World worldIn, EntityLivingBase thrower, double x, double y, double z) {
		super(worldIn, x, y, z);
		this.field_70192_c = thrower;
		func_70105_a(3.0f, 3.0f);
	}
	
	public EntityBlackHoleProjectile(World worldIn, EntityLivingBase throwerIn) {
		// Starts at the thrower's x and z, with y raised by func_70047_e() minus 0.1. The literal
		// is 0.1f widened to double.
		this(worldIn, throwerIn, throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.10000000149011612D,
				throwerIn.field_70161_v);
	}
	
	@Override
	public boolean shouldRenderInPass(int pass) {
		// Returns true only for pass 1, so the projectile draws in no other render pass.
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
		
		// A null field_72308_g fails the instanceof test, as do a missing thrower and a hit on the
		// thrower itself; all of these still end in removal below. The two knockback arguments are
		// 2 times a trig function of the victim's own field_70177_z in radians (× 0.017453292,
		// which is π/180; 90 becomes 1.5708), so the push follows where the victim faces, not the
		// projectile's path. field_70181_x is then assigned a value in [0, 0.533) from the world's
		// random.
		if(result.field_72308_g instanceof EntityLivingBase && this.func_85052_h() != null && !result.field_72308_g.equals(this.func_85052_h())){
			((EntityLivingBase)result.field_72308_g).func_70653_a(this.func_85052_h(), 1.0f, 2.0F * -MathHelper.func_76126_a(((EntityLivingBase)result.field_72308_g).field_70177_z * 0.017453292F), 2.0F * MathHelper.func_76134_b(((EntityLivingBase)result.field_72308_g).field_70177_z * 0.017453292F));
			((EntityLivingBase)result.field_72308_g).field_70181_x = this.field_70170_p.field_73012_v.nextFloat()*0.533F;
			((EntityLivingBase) result.field_72308_g).func_70097_a(causeNenSpiritDamage(this.func_85052_h()), 3.0F);
		}
		
        // func_70106_y runs for every impact, including those that skipped the branch above.
        func_70106_y();
	}
	
	/**
	 * Returns a value in [min, max) from a fresh Random on each call. For example,
	 * randFloat(-0.25f, 0.25f) with nextFloat 0.5 gives 0.
	 */
	public static float randFloat(float min, float max) {
	    Random rand = new Random();
	    return rand.nextFloat() * (max - min) + min;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		if(this.field_70170_p.field_72995_K){	
			// Each call emits 20 particles, spread over field_70130_N horizontally and
			// field_70131_O vertically and shifted 0.25 down. Their x and z velocities fall in
			// [-1, 1) and their y velocity in (-1, 0].
			for (int i = 0; i < 20; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL,
						this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
						this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O - 0.25D,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
						(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(),
						(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, new int[0]);
			}
		}
		
		// A reach of 5 per axis gives a 10-block cube. With the 12 and 0.15 pair, a gap of 5 adds
		// 5 / 12 × 0.15 = 0.0625 per call, one third of what the impact entity's 0.45 factor
		// gives.
		double range = 5D;

		AxisAlignedBB aabb = new AxisAlignedBB(field_70165_t - range, field_70163_u - range, field_70161_v - range, field_70165_t + range, field_70163_u + range, field_70161_v + range);
		List<Entity> list = field_70170_p.func_175647_a(EntityLivingBase.class, aabb, EntitySelectors.field_180132_d);
		float attractStrength = 12f;
		float factor = 0.15f;
		
		if(!list.isEmpty())
		{
			for(Entity ent : list)
			{
				if (ent instanceof EntityLivingBase){
					// Checking the side before touching the Minecraft singleton keeps the server
					// out of client-only code through short-circuit evaluation.
					if(field_70170_p.field_72995_K && ent.equals(Minecraft.func_71410_x().field_71439_g))
					{
						Minecraft.func_71410_x().field_71439_g.field_70159_w += (field_70165_t - ent.field_70165_t) / attractStrength * factor;
						Minecraft.func_71410_x().field_71439_g.field_70181_x += (field_70163_u - ent.field_70163_u) / attractStrength * factor;
						Minecraft.func_71410_x().field_71439_g.field_70179_y += (field_70161_v - ent.field_70161_v) / attractStrength * factor;
					}
				}
			}
		}
		
		// Removes the projectile once field_70195_i is 200 or more, whether or not any impact has
		// happened.
		if(field_70195_i >= 200){
			func_70106_y();
		}
	}
}
