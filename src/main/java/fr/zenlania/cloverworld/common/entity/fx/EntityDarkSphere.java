/*
 * An effect entity that only sets up its own fields and defers each tick to EntityFX. That tick
 * zeroes field_70181_x and removes the entity once field_70173_aa passes 120. Its synced user
 * entity ID starts at -1, and angle and scaleFactor keep their starting 0 and 1 in this class.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityDarkSphere extends EntityFX {
	
    public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityDarkSphere.class, DataSerializers.field_187192_b);
	
    public EntityPlayer attachedPlayer;
	
    public float angle;
	
    public float scaleFactor;
    
	public EntityDarkSphere(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(5.0F, 5.0F);
		
		this.maxTicks = 120;		
		
		this.angle = 0.0F;		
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
    }
}
