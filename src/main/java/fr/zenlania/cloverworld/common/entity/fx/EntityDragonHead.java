/*
 * An effect entity with no lifetime limit that spouts water bubble particles on the client each
 * tick. Its synced user entity ID starts at -1 and angle starts at 100.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityDragonHead extends EntityFX {
	
    public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityDragonHead.class, DataSerializers.field_187192_b);
	
    public EntityPlayer attachedPlayer;
	
    public float angle;
	
    public float scaleFactor;
    
	public EntityDragonHead(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(3.0F, 3.0F);
		
		// EntityFX's expiry needs field_70173_aa to exceed this, which an int never can, so the
		// base tick never removes this entity.
		this.maxTicks = Integer.MAX_VALUE;		
		
		this.angle = 100.0F;		
		this.scaleFactor = 1.0F;
	}
	
	@Override
    public void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(USER_ENTITY_ID, Integer.valueOf(-1));
    }
		
	public int getUserEntityID() {
		return this.field_70180_af.func_187225_a(USER_ENTITY_ID);
	}	
	
    public void func_70071_h_() {
    	super.func_70071_h_();
    	
    	if (this.field_70170_p.field_72995_K) {
			// Same spread as the black hole's particles but raised by 1.0, so they start between
			// 0.75 and field_70131_O plus 0.75 above the base.
			for (int i = 0; i < 30; ++i)
				this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, this.field_70163_u + 1.0D + field_70146_Z.nextDouble() * this.field_70131_O - 0.25D, this.field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, (field_70146_Z.nextDouble() - 0.5D) * 2.0D, -field_70146_Z.nextDouble(), (field_70146_Z.nextDouble() - 0.5D) * 2.0D, new int[0]);    		
    	}
    }
}
