/*
 * Tornado effect entity that, on each tick with field_72995_K set, fills its box with normal and
 * large smoke. It also pushes the local player toward its centre and upward. Like the other effect
 * entities it registers a synced owner id that defaults to -1, but its tick never reads that id or
 * attachedPlayer. The pull step builds its entity list on every tick, yet it changes motion only
 * inside the client check.
 */
package fr.zenlania.cloverworld.common.entity.fx;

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

public class EntityTornadoFil extends EntityFX {
	public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityTornadoFil.class, DataSerializers.field_187192_b);
	
	public EntityPlayer attachedPlayer;
	public float angle;
	public float scaleFactor;
	
	
	public EntityTornadoFil(World world) {
		super(world);
		this.func_70105_a(5F, 10F);
		
		this.maxTicks = Integer.MAX_VALUE;
		this.maxTicks = 160;
		
		this.angle = 0.0F;
		this.scaleFactor = 1.0F;
	}
	
	@Override
	public void func_70088_a() {
		super.func_70088_a();
		
		this.field_70180_af.func_187214_a(USER_ENTITY_ID, -1);
	}
	
	public int getUserEntityID() {
		return this.field_70180_af.func_187225_a(USER_ENTITY_ID);
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		if(this.field_70170_p.field_72995_K) {
			// Each particle is placed within the box width around the centre on x and z, and from
			// 0.25 below the base to just under the full height. It gets a random horizontal speed
			// in [-1, 1) and a downward speed in (-1, 0].
			for(int i = 0; i < 20; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
						this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O - 0.25D,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
			}
			
			// Ten large smoke particles per tick use the same spread and speeds as the twenty
			// normal ones above.
			for(int i = 0; i < 10; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
						this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O - 0.25D,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
			}
		}
		
		// The search cube reaches 15 units from the entity position along every axis, so it is 30
		// units on a side.
		double range = 15D;
		
		// Pull the local player towards the tornado and lift them up
		AxisAlignedBB aabb = new AxisAlignedBB(this.field_70165_t - range, this.field_70163_u - range, this.field_70161_v - range, this.field_70165_t + range, this.field_70163_u + range, this.field_70161_v + range);
		// Only EntityLivingBase instances inside the cube are returned, passed through the
		// field_180132_d selector; an empty list skips the loop.
		List<Entity> list = this.field_70170_p.func_175647_a(EntityLivingBase.class, aabb, EntitySelectors.field_180132_d);
		// The horizontal push per tick is the offset divided by 40 and times 0.15. For example, a
		// player 10 units past the centre on x gets -10 / 40 * 0.15 = -0.0375 added to
		// field_70159_w. The push falls to zero as the player reaches the centre's x and z.
		float attractStrength = 40F;
		float factor = 0.15F;
		if(!list.isEmpty()) {
			for(Entity ent : list) {
				// Only the local player is pushed, on the client: the server has no such player.
				// Other living entities in the list are ignored.
				if(this.field_70170_p.field_72995_K && ent instanceof EntityLivingBase && ent.equals(Minecraft.func_71410_x().field_71439_g)) {
					Minecraft.func_71410_x().field_71439_g.field_70159_w += ((this.field_70165_t - ent.field_70165_t) / attractStrength) * factor;
					// Unlike the horizontal pull, the vertical add is a flat 0.085 per tick,
					// whatever the distance.
					Minecraft.func_71410_x().field_71439_g.field_70181_x += 0.085D;
					Minecraft.func_71410_x().field_71439_g.field_70179_y += ((this.field_70161_v - ent.field_70161_v) / attractStrength) * factor;
				}
			}
		}
	}
}
