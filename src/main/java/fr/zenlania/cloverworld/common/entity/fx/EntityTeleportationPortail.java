/*
 * Portal effect entity that finds its owning player from a synced id, then grows an aura, emits
 * portal particles and closes once a player touches it. The id is registered in func_70088_a and
 * read every tick in func_70071_h_ until a player is found. func_70106_y is overridden so that an
 * attached portal is not flagged dead at once: it sets field_70173_aa to -40, the tick logic
 * shrinks auraSize while that counter is negative, and field_70128_L is set when auraSize reaches
 * zero.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityTeleportationPortail extends EntityFX {
	public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityTeleportationPortail.class, DataSerializers.field_187192_b);
	
	public EntityPlayer attachedPlayer;
	
	/**
	 * Kept within 0.0 to 2.5 by the tick logic; reaching exactly 0.0 is what ends an attached
	 * portal.
	 */
	public float auraSize;
	
	public EntityTeleportationPortail(World world) {
		super(world);
		this.func_70105_a(1.5F, 2.6F);
		
		// Matches the upper bound of 60 that the growth branch in func_70071_h_ checks.
		this.maxTicks = 60;
		this.auraSize = 0.01F;
	}
	
	@Override
	public void func_70088_a() {
		super.func_70088_a();
		
		// A default of -1 means no owner, because the tick lookup only searches for ids above
		// zero.
		this.field_70180_af.func_187214_a(USER_ENTITY_ID, -1);
	}
	
	public int getUserEntityID() {
		return this.field_70180_af.func_187225_a(USER_ENTITY_ID);
	}
	
	/**
	 * An unattached portal is flagged dead here. An attached one only moves field_70173_aa to -40,
	 * and the shrink branch runs while the counter lies strictly between -40 and 0.
	 */
	@Override
	public void func_70106_y() {
		// When attached, start the closing phase instead of dying immediately
		if(this.attachedPlayer == null) this.field_70128_L = true;
		else this.field_70173_aa = -40;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		if(this.field_70170_p.field_72995_K) {
			// The owner is resolved lazily: each tick without one scans field_72996_f. The loop
			// does not break, so the last matching player is the one kept.
			if(this.attachedPlayer == null) {
				if(this.getUserEntityID() > 0) {
					for(Entity ent : this.field_70170_p.field_72996_f) {
						if(ent instanceof EntityPlayer && ent.func_145782_y() == this.getUserEntityID()) this.attachedPlayer = (EntityPlayer) ent;
					}
				}
			} else {
				// Growth from 0.01 by 0.15 per pass gives 0.16, 0.31 … 2.41, then clamps 2.56 to
				// 2.5 on the seventeenth pass. Shrinking from 2.5 by 0.14 leaves about 0.12 after
				// 17 passes, and Math.max clamps the eighteenth to exactly 0.0F, so the equality
				// test below can fire.
				if(this.field_70173_aa >= 0 && this.field_70173_aa < 60) this.auraSize = Math.min(this.auraSize += 0.15F, 2.5F);
				else if(this.field_70173_aa < 0 && this.field_70173_aa > -40) this.auraSize = Math.max(this.auraSize -= 0.14F, 0.0F);
				
				if(this.auraSize == 0.0F) this.field_70128_L = true;
				
				// Particles are skipped while the counter is 0 to 9 and emitted from 10 upward and
				// at any negative value.
				if(this.field_70173_aa >= 10 || this.field_70173_aa < 0) {
					for (int i = 0; i < 6; ++i)
			        {
			            this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 1.5D,
			            		this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O * 1.5D - 0.25D,
			            		this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
			        }
				}
				
				double boxGrowth = 0.3D;
				
				// The search box is this entity's func_174813_aQ box passed through func_72314_b
				// with 0.3 on each axis, and the portal itself is excluded.
				Entity nearestCollidingEnt = this.field_70170_p.func_72857_a(EntityPlayer.class, this.func_174813_aQ().func_72314_b(boxGrowth, boxGrowth, boxGrowth), this);
				
				// Closing requires that the portal is not already flagged dead and that
				// func_190530_aW returns true.
				if(nearestCollidingEnt instanceof EntityPlayer && !this.field_70128_L && this.func_190530_aW()) {
					this.func_70106_y();
					this.func_70623_bb();
				}
			}
		}
	}
	
}
