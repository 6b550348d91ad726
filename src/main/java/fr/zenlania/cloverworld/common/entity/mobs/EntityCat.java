/*
 * EntityMob with a non-attacking goal set: it swims, moves toward its restriction, wanders and
 * watches players or looks idly. Its only target task is EntityAIHurtByTarget. Attribute values
 * are set in func_110147_ax. A synced owner id with default -1 is registered, but unlike the clone
 * and snake classes, the code here never resolves it into attachedPlayer.
 */
package fr.zenlania.cloverworld.common.entity.mobs;

import net.minecraft.entity.SharedMonsterAttributes;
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

public class EntityCat extends EntityMob {
	public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityCat.class, DataSerializers.field_187192_b);
	
	public EntityPlayer attachedPlayer;
	
	public EntityCat(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.75F, 1.15F);
	}
	
	@Override
	protected void func_184651_r() {
		// Lower numbers are higher priority. Swimming is at 0, restriction at 5, wandering at 7
		// and two look tasks at 8. No EntityAIAttackMelee is added, unlike EntityCloneFil and
		// EntitySnakeWater.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.6900000125169754D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 0.6900000125169754D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // Target tasks come from the func_175456_n override below, which adds one
        // EntityAIHurtByTarget at priority 2 with an empty class array.
        this.func_175456_n();
	}
	
	@Override
	protected void func_175456_n() {
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));	
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// The four attribute values (70, 0.6900000125169754, 2 and 6) match those in the clone and
		// snake classes. The second one equals the speed passed to the AI tasks above.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(70.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6900000125169754D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
	}
	
	@Override
	public void func_70088_a() {
		super.func_70088_a();
		
		// The default -1 stays unless other code sets it, because this class only reads it through
		// getUserEntityID.
		this.field_70180_af.func_187214_a(USER_ENTITY_ID, -1);
	}
	
	public int getUserEntityID() {
		return this.field_70180_af.func_187225_a(USER_ENTITY_ID);
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
	}
	
	
}
