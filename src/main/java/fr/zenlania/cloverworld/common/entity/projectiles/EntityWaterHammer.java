/*
 * An EntityFX effect sized 3 by 3 with maxTicks 13. It emits water-bubble particles on the client
 * and steps a public angle field down on every func_70071_h_ call. Like the black-hole impact, it
 * keeps its user's entity id in synced data under USER_ENTITY_ID, which defaults to -1.
 */
package fr.zenlania.cloverworld.common.entity.projectiles;

import fr.zenlania.cloverworld.common.entity.fx.EntityFX;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityWaterHammer extends EntityFX {
	
	// Tracks the user's entity id (integer)
	public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.<Integer>func_187226_a(EntityWaterHammer.class,
			DataSerializers.field_187192_b);
	
	// Reference to the user player
	public EntityPlayer attachedPlayer;
	public float angle;
	public float scaleFactor;

	public EntityWaterHammer(World world) {
		super(world);
		func_70105_a(3F, 3F);
		angle = 100f;
		scaleFactor = 1f;
		
		maxTicks = 13;
	}

	public void func_70088_a() {
		super.func_70088_a();
		// The default of -1 stays until some other value is stored.
		this.field_70180_af.func_187214_a(USER_ENTITY_ID, Integer.valueOf(-1));
	}

	public int getUserEntityID(){
		return this.field_70180_af.func_187225_a(USER_ENTITY_ID);
	}
	
	// Client side spawns bubble particles; the angle cycles from 100 down to -50.
	public void func_70071_h_() {
		super.func_70071_h_();
		

		if(this.field_70170_p.field_72995_K){	
			// Each call emits 30 bubbles, starting 0.75 above field_70163_u plus up to
			// field_70131_O more.
			for (int i = 0; i < 30; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE,
						this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
						this.field_70163_u + 1.0D + this.field_70146_Z.nextDouble() * this.field_70131_O - 0.25D,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
						(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(),
						(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, new int[0]);
			}
		}
		
		
		// From 100 the stored values run 88, 76, and so on down to -44. The next step gives -56,
		// which is ≤ -50 and resets to 100, so -50 itself is never kept. The cycle is 13 calls,
		// the same as maxTicks.
		angle -= 12f;
		
		if(angle <= -50f){
			angle = 100f;
		}

	}
}
