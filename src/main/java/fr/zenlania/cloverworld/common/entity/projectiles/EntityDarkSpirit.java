/*
 * A small thrown projectile, 0.55 by 0.55. On the client it emits bursts of redstone particles
 * with their motion fields cleared, but only on even values of func_82737_E(). It advances three
 * rotation counters on every update and removes itself once field_70195_i reaches 100. Its impact
 * handling matches the black-hole projectile: func_70653_a along the victim's facing, a random
 * field_70181_x and 3 damage from a source whose message names a dark spirit, followed by
 * func_70106_y.
 */
package fr.zenlania.cloverworld.common.entity.projectiles;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityDarkSpirit extends EntityThrowable {
	
	/**
	 * rotX, rotY and rotZ are public counters that start at 0, advance in func_70071_h_ and wrap
	 * back to 0 once they reach 360.
	 */
	public int rotX;
	public int rotY;
	public int rotZ;
	
	/**
	 * A new source is built on every call, keyed nenSpiritDamage like the others, with a
	 * dark-spirit phrase in the message.
	 */
	public static DamageSource causeNenSpiritDamage(EntityLivingBase nenSpiritThrower)
    {
        return (new EntityDamageSource("nenSpiritDamage", nenSpiritThrower) {
            public ITextComponent func_151519_b(EntityLivingBase entityLivingBaseIn) {
                return new TextComponentString(entityLivingBaseIn.func_145748_c_().func_150254_d() + " s'est fait désintégré par un esprit ténébreux ");
            }
        });
    }
	
	public EntityDarkSpirit(World worldIn) {
		super(worldIn);
	}
	
	/**
	 * Only this constructor sets field_70192_c and the 0.55 size through func_70105_a. The
	 * world-only constructor does neither.
	 */
	public EntityDarkSpirit(World worldIn, EntityLivingBase thrower, double x, double y, double z) {
		super(worldIn, x, y, z);
		this.field_70192_c = thrower;
		func_70105_a(0.55f, 0.55f);
	}
	
	public EntityDarkSpirit(World worldIn, EntityLivingBase throwerIn) {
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
		
		// A hit is handled only when field_72308_g is a living entity other than the thrower and
		// func_85052_h is non-null. The knockback comes from the victim's yaw converted to
		// radians, so it ignores the projectile's heading.
		if(result.field_72308_g instanceof EntityLivingBase && this.func_85052_h() != null && !result.field_72308_g.equals(this.func_85052_h())){
			((EntityLivingBase)result.field_72308_g).func_70653_a(this.func_85052_h(), 1.0f, 2.0F * -MathHelper.func_76126_a(((EntityLivingBase)result.field_72308_g).field_70177_z * 0.017453292F), 2.0F * MathHelper.func_76134_b(((EntityLivingBase)result.field_72308_g).field_70177_z * 0.017453292F));
			((EntityLivingBase)result.field_72308_g).field_70181_x = this.field_70170_p.field_73012_v.nextFloat()*0.533F;
			((EntityLivingBase) result.field_72308_g).func_70097_a(causeNenSpiritDamage(this.func_85052_h()), 3.0F);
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
		
		if(this.field_70170_p.field_72995_K){
			// Looks up the factory registered under REDSTONE's particle id in a map held by
			// Minecraft's field_71452_i. A missing entry skips all particle work.
			IParticleFactory redstoneFactory = Minecraft.func_71410_x().field_71452_i.field_178932_g.get(EnumParticleTypes.REDSTONE.func_179348_c());
	        
	        if(redstoneFactory != null){
	        	// Only even values of func_82737_E() spawn particles, so a burst of 10 appears on
	        	// half the ticks at most.
	        	if(field_70170_p.func_82737_E()%2 == 0){
		        	for(int i = 0; i < 10; ++i){
		            	
		            	// Positions are jittered ±0.25 on x and z and placed 0.4 ± 0.3 above
		            	// field_70163_u. For example, randFloat returning 0.1 on y puts the
		            	// particle 0.5 up.
		            	Particle particle = redstoneFactory.func_178902_a(EnumParticleTypes.REDSTONE.func_179348_c(), field_70170_p, 
								field_70165_t+randFloat(-0.25f, 0.25f), field_70163_u+0.4+randFloat(-0.3f, 0.3f), field_70161_v+randFloat(-0.25f, 0.25f), 0.0D, 0.0D, 0.0D, new int[0]);
		            	// The factory may return null, so each particle is configured only if it
		            	// was created. Its three motion fields are zeroed, func_187114_a gets 5 to
		            	// 9, and the particle is then passed to func_78873_a.
		            	if (particle != null) {
		            		particle.field_187129_i = 0d;
		            		particle.field_187130_j = 0d;
		            		particle.field_187131_k = 0d;
		            		particle.func_187114_a(5 + new Random().nextInt(5));
		            		particle.func_70538_b(0.70980392156862745098f, 0.29803921568627450980392156862745f, 0.78823529411764705882352941176471f);
		            		particle.func_70541_f(1f);
		            		Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
	                    }
		            }
	        	}
	        }
		}
		
		// Steps of 30, 20 and 30 all divide 360 exactly, so each counter lands on 360 and resets.
		// rotX and rotZ repeat every 12 calls (0 to 330), and rotY every 18 calls (0 to 340).
		rotX += 30;
		rotY += 20;
		rotZ += 30;
		
		if(rotX >= 360){
			rotX = 0;
		}
		if(rotY >= 360){
			rotY = 0;
		}
		if(rotZ >= 360){
			rotZ = 0;
		}

		// Removal at 100 runs on both sides, independent of any impact.
		if(field_70195_i >= 100){
			func_70106_y();
		}
	}
	
	
}
