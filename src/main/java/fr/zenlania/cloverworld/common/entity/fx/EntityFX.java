/*
 * Base class for the effect entities: a living entity whose overrides answer with constants or do
 * nothing. It gives false for collision, push, damage and despawn checks, null boxes and true for
 * both render-range checks, and draws only in pass 1. Its tick zeroes field_70181_x and removes
 * the entity once its age passes maxTicks, except for EntityElectricitySpark.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityFX extends EntityLiving
{
	/**
	 * Lifetime in ticks, 30 by default; subclasses overwrite it after super() in their
	 * constructors.
	 */
	public int maxTicks;
	
	public EntityFX(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(0.5F, 0.5F);
		this.field_70178_ae = true;
		this.maxTicks = 30;
	}

	@Override
	public boolean shouldRenderInPass(int pass) {
		return pass == 1;
	}
	
    protected boolean func_70610_aX() // isMovementBlocked
    {
        return true;
    }
	
	// Basic Entity Methods //
    public boolean func_70067_L() // canBeCollidedWith
    {
        return false;
    }
	
    @Nullable
    public AxisAlignedBB func_70114_g(Entity entityIn) // getCollisionBox
    {
        return null;
    }

    @Nullable
    public AxisAlignedBB func_70046_E() // getCollisionBoundingBox
    {
        return null;
    }	
	
    public boolean func_70104_M() // canBePushed
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_145770_h(double x, double y, double z) // isInRangeToRender3d
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distance) // isInRangeToRenderDist
    {
        return true;
    }
    
    public void func_180430_e(float distance, float damageMultiplier) // fall
    {
    }
    
    protected void func_70664_aZ() // jump
    {
    }
    
    public boolean func_70097_a(DamageSource source, float amount) // attackEntityFrom
    {
        return false;
    }
    
    protected void func_85033_bc() // collideWithNearbyEntities
    {
    }
    
    protected void func_82167_n(Entity entityIn) // collideWithEntity
    {
    }
    
    protected boolean func_70692_ba() // canDespawn
    {
        return false;
    }
    
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	// Sparks handle their own motion and are not expired here
    	if (!(this instanceof EntityElectricitySpark)) {
    		this.field_70181_x = 0.0D;
    	
    		// The test is strict, so with the default of 30 the entity is removed on the first
    		// tick where field_70173_aa reaches 31.
    		if (this.field_70173_aa > this.maxTicks)
				this.func_70106_y();
    	}
    }
}
