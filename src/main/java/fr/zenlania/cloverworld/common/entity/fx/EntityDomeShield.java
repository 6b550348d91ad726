/*
 * An effect entity that lasts 200 ticks under EntityFX's expiry check and carries a synced user
 * entity ID starting at -1. On the client its scaleFactor pulses each tick.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;
import net.optifine.shaders.Shaders;

public class EntityDomeShield extends EntityFX {
	
    public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityDomeShield.class, DataSerializers.field_187192_b);
	
    public EntityPlayer attachedPlayer;
	
    public float angle;
	
    public float scaleFactor;
    
	public EntityDomeShield(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(6.0F, 6.0F);
		
		this.maxTicks = 200;		
		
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
		
		// Pulsing scale driven by the shader frame timer, which only the client has
		if (this.field_70170_p.field_72995_K)
			this.scaleFactor = 0.85F + 0.0285F*(float)Math.sin(Shaders.frameTimeCounter*2.0F);
    }
}
