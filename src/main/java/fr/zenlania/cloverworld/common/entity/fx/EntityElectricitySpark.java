/*
 * A small effect entity carrying a synced user entity ID (default -1) and rotation angle (default
 * 0). EntityFX skips both its field_70181_x reset and its expiry for this class, so this class's
 * tick does the reset itself.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import fr.zenlania.cloverworld.common.handlers.gameevents.PlayerEventHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityElectricitySpark extends EntityFX {
	
    public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityElectricitySpark.class, DataSerializers.field_187192_b);
    
    public static final DataParameter<Float> ROT_ANGLE = EntityDataManager.func_187226_a(EntityElectricitySpark.class, DataSerializers.field_187193_c);
	
    public EntityPlayer attachedPlayer;
    
    public float initScale;
    
	public EntityElectricitySpark(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(0.1F, 0.1F);
		
		// nextInt(21) gives 0 to 20, so maxTicks falls between 10 and 30, but EntityFX's age check
		// is not applied to sparks.
		this.maxTicks = field_70146_Z.nextInt(21) + 10;		
		
		// initScale comes from PlayerEventHandler.randFloat with bounds 1.5 and 2.5, drawn once
		// when the spark is built.
		this.initScale = PlayerEventHandler.randFloat(1.5F, 2.5F);
	}
	
	@Override
    public void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(USER_ENTITY_ID, Integer.valueOf(-1));
        this.field_70180_af.func_187214_a(ROT_ANGLE, Float.valueOf(0.0F));
    }
		
	public int getUserEntityID() {
		return this.field_70180_af.func_187225_a(USER_ENTITY_ID);
	}	
	
	public float getSparkRotAngle() {
		return this.field_70180_af.func_187225_a(ROT_ANGLE);
	}	
	
    public void func_70071_h_() {
    	super.func_70071_h_();
    	
		this.field_70181_x = 0.0D;
    }
}
