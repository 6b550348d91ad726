/*
 * EntityMob with a melee goal set identical to EntitySnakeWater's, differing only in its 0.75 by
 * 2.15 size. It swims, attacks, wanders and looks around, and it targets only whatever hurts it. A
 * synced owner id defaulting to -1 is registered. On each living update with field_72995_K set,
 * while attachedPlayer is still null and the id is positive, the world's entity list is scanned
 * for the player with that id.
 */
package fr.zenlania.cloverworld.common.entity.mobs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityCloneFil extends EntityMob {
	public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityCloneFil.class, DataSerializers.field_187192_b);
	
	public EntityPlayer attachedPlayer;
	
	public EntityCloneFil(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.75F, 2.15F);
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Priority 2 puts the melee attack ahead of restriction (5), wandering (7) and looking
		// (8). All of these movement tasks share the speed 0.6900000125169754.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.6900000125169754D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.6900000125169754D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 0.6900000125169754D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.func_175456_n();
	}
	
	@Override
	protected void func_175456_n() {
		// The only target task is EntityAIHurtByTarget, so the melee task above gets a target from
		// this goal set only after something damages the mob.
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));	
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// These are the same four values as EntityCat and EntitySnakeWater. The second one equals
		// the AI task speed.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(70.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6900000125169754D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
	}
	
	@Override
	public void func_70088_a() {
		super.func_70088_a();
		
		// With -1 as default, the owner scan in func_70636_d stays off until the id is set to a
		// positive value.
		this.field_70180_af.func_187214_a(USER_ENTITY_ID, -1);
	}
	
	public int getUserEntityID() {
		return this.field_70180_af.func_187225_a(USER_ENTITY_ID);
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		
		if(this.field_70170_p.field_72995_K) {
			// The scan repeats every update until a player matches, then stops because
			// attachedPlayer is no longer null.
			if(this.attachedPlayer == null) {
				if(this.getUserEntityID() > 0) {
					for(Entity ent : this.field_70170_p.field_72996_f) {
						// The loop does not break, so if several entries matched, the last one
						// would be kept.
						if(ent instanceof EntityPlayer && ent.func_145782_y() == this.getUserEntityID()) this.attachedPlayer = (EntityPlayer) ent;
					}
				}
			}
		}
	}
	
	
}
