/*
 * An effect entity built on EntityFX. On each func_70071_h_ call it sprays portal particles on the
 * client and pulls the local client player toward its own position whenever that player is inside
 * a 60-block cube centred on it. The owning entity's id is kept in synced data under
 * USER_ENTITY_ID, registered in func_70088_a and read through getUserEntityID. The constructor
 * sizes it 4 by 4 through func_70105_a and sets maxTicks to 140.
 */
package fr.zenlania.cloverworld.common.entity.projectiles;

import fr.zenlania.cloverworld.common.entity.fx.EntityFX;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityBlackHoleImpact extends EntityFX {
	
	// Tracks the user's entity id (integer)
	public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.<Integer>func_187226_a(EntityBlackHoleImpact.class,
			DataSerializers.field_187192_b);
	
	// Reference to the user player
	public EntityPlayer attachedPlayer;
	public float auraSize;

	/**
	 * auraSize starts at 0.01 and maxTicks at 140, and neither is changed anywhere in this class.
	 */
	public EntityBlackHoleImpact(World world) {
		super(world);
		func_70105_a(4F, 4F);
		auraSize = 0.01f;
		
		maxTicks = 140;
	}

	public void func_70088_a() {
		super.func_70088_a();
		// Registers the synced value with -1, so getUserEntityID returns -1 until some other value
		// is stored.
		this.field_70180_af.func_187214_a(USER_ENTITY_ID, Integer.valueOf(-1));
	}

	public int getUserEntityID(){
		return this.field_70180_af.func_187225_a(USER_ENTITY_ID);
	}
	
	// Client side spawns portal particles; the local player within range is pulled toward the center.
	public void func_70071_h_() {
		super.func_70071_h_();

		if(this.field_70170_p.field_72995_K){	
			for (int i = 0; i < 40; ++i) {
				// Each call emits 40 particles, with offsets scaled by 2.25 times field_70130_N
				// and field_70131_O. If field_70130_N is 4, x and z spread over ±4.5 blocks.
				this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL,
						this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N*2.25,
						this.field_70163_u + this.field_70146_Z.nextDouble() * (this.field_70131_O*2.25) - 0.25D,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N*2.25,
						(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(),
						(this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, new int[0]);
			}
		}

		double range = 30D;

		// The box reaches 30 blocks along each axis, so it is a cube and not a sphere: its
		// corners, about 52 blocks away, still count. The query runs on both sides, but only the
		// client acts on the result.
		AxisAlignedBB aabb = new AxisAlignedBB(field_70165_t - range, field_70163_u - range, field_70161_v - range, field_70165_t + range, field_70163_u + range, field_70161_v + range);
		List<Entity> list = field_70170_p.func_175647_a(EntityLivingBase.class, aabb, EntitySelectors.field_180132_d);
		float attractStrength = 12f;
		float factor = 0.45f;
		
		if(!list.isEmpty())
		{
			for(Entity ent : list)
			{
				if (ent instanceof EntityLivingBase){
					// The side check comes first, so short-circuit evaluation keeps the server
					// from ever reaching the client-only Minecraft singleton.
					if(field_70170_p.field_72995_K && ent.equals(Minecraft.func_71410_x().field_71439_g))
					{
						// Each axis gets (this entity's coordinate minus the player's) / 12 ×
						// 0.45, so the push grows linearly with the gap and always points toward
						// this entity. A gap of 10 adds 0.375 per call.
						Minecraft.func_71410_x().field_71439_g.field_70159_w += (field_70165_t - ent.field_70165_t) / attractStrength * factor;
						Minecraft.func_71410_x().field_71439_g.field_70181_x += (field_70163_u - ent.field_70163_u) / attractStrength * factor;
						Minecraft.func_71410_x().field_71439_g.field_70179_y += (field_70161_v - ent.field_70161_v) / attractStrength * factor;
					}
				}
			}
		}
	}
}
