/*
 * Water whirlpool effect entity whose tick, when field_72995_K is set, builds a ring of water
 * block-dust particles above its position and hands each one to the particle manager reached
 * through Minecraft.func_71410_x(). It registers the same -1 owner id as the other effect
 * entities, but its tick never reads it. Its constructor sets maxTicks to Integer.MAX_VALUE, where
 * the tornado uses 160 and the portal 60.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleBlockDust;
import net.minecraft.client.particle.ParticleDigging;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityWaterTourbillon extends EntityFX {
	public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityWaterTourbillon.class, DataSerializers.field_187192_b);
	
	public EntityPlayer attachedPlayer;
	public float angle;
	public float scaleFactor;
	
	public EntityWaterTourbillon(World world) {
		super(world);
		this.func_70105_a(3.5F, 4.0F);
		
		this.maxTicks = Integer.MAX_VALUE;
		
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
        	
        	float radius = 1.5F;
        	
        	// Ring of falling water particles above the entity
        	for(float startAngle = 0F; startAngle < Math.PI * 2.0D; startAngle += 0.15F) {
        		// The ring has radius 1.5, sits 3.7 above the entity, and its centre is shifted by
        		// -0.9 on x and -0.4 on z.
        		double x = this.field_70165_t + (radius * Math.cos(startAngle)) - 0.9D;
        		double y = this.field_70163_u + 3.7D;
        		double z = this.field_70161_v + (radius * Math.sin(startAngle)) - 0.4D;
        		
        		// The zero velocity passed to the constructor is overwritten just below.
        		// func_174845_l is called on the new ParticleBlockDust, and its result is the
        		// object that gets configured.
        		ParticleDigging particleWater = new ParticleBlockDust(this.field_70170_p, x, y, z,
        			0.0D, 0.0D, 0.0D, Blocks.field_150355_j.func_176223_P()).func_174845_l();
        		
        		particleWater.field_187129_i = 0D;
        		// Each particle moves straight down at 0.1. func_187114_a(15) and
        		// func_70541_f(0.8F) are applied before it is registered.
        		particleWater.field_187130_j = -0.1D;
        		particleWater.field_187131_k = 0D;
        		
        		particleWater.func_187114_a(15);
        		
        		particleWater.func_70541_f(0.8F);
                
        		Minecraft.func_71410_x().field_71452_i.func_78873_a(particleWater);
        	}
        }
	}
}
