/*
 * An effect entity that lasts 120 ticks, with expiry done by EntityFX's tick, and whose synced
 * user entity ID starts at -1. Each tick it throws portal particles on the client and sometimes
 * plays a sound. It also steps an atlas frame index and several scale and angle values, and pulls
 * the local client player toward its centre.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import fr.zenlania.cloverworld.common.handlers.gameevents.PlayerEventHandler;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityBlackHole extends EntityFX {
	
    public static final DataParameter<Integer> USER_ENTITY_ID = EntityDataManager.func_187226_a(EntityBlackHole.class, DataSerializers.field_187192_b);
	
    public EntityPlayer attachedPlayer;
	
    public float echoScaleFactor;
    public float wavesAngle1;
    public float wavesAngle2;
    public float wavesAngle3;
    public float wavesAngle4;
    
    public int atlasIndex;
    
	public EntityBlackHole(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(4.0F, 4.0F);
		
		this.maxTicks = 120;		
		
		this.atlasIndex = 0;
	}
	
	@Override
    public void func_70088_a()
    {
        super.func_70088_a();
        // super runs first so the inherited entries exist before this one is added; -1 is the
        // starting value.
        this.field_70180_af.func_187214_a(USER_ENTITY_ID, Integer.valueOf(-1));
    }
		
	public int getUserEntityID() {
		return this.field_70180_af.func_187225_a(USER_ENTITY_ID);
	}	
	
    public void func_70071_h_() {
    	super.func_70071_h_();
    	
    	if (this.field_70170_p.field_72995_K) {
			// Thirty particles per tick, spread up to half of field_70130_N either side of centre
			// on x and z. They start from 0.25 below the base up to field_70131_O above that, with
			// sideways speed in (-1, 1) and vertical speed never upward.
			for (int i = 0; i < 30; ++i)
				this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, this.field_70163_u + field_70146_Z.nextDouble() * this.field_70131_O - 0.25D, this.field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, (field_70146_Z.nextDouble() - 0.5D) * 2.0D, -field_70146_Z.nextDouble(), (field_70146_Z.nextDouble() - 0.5D) * 2.0D);    		
    	}
    	
		// About one tick in 120 plays the sound, offset by 0.5 on each axis, with pitch between
		// 0.8 and 1.2.
		if (this.field_70146_Z.nextInt(120) == 0)
			this.field_70170_p.func_184134_a(this.field_70165_t + 0.5D, this.field_70163_u + 0.5D, this.field_70161_v + 0.5D, SoundEvents.field_187810_eg, SoundCategory.BLOCKS, 1.5F, this.field_70146_Z.nextFloat() * 0.4F + 0.8F, false);    	

		// Keyed to the world's time rather than the entity's age. The index steps once every 4
		// ticks through 25 frames, 0 to 24, so one loop lasts 100 ticks.
		if (this.field_70170_p.func_82737_E() % 4 == 0) {
			++atlasIndex;
			if (atlasIndex > 24) // back to the start
				atlasIndex = 0;
		}
		
		// echoScaleFactor starts at 0 and drops by 0.025 per tick. Once it reaches -0.8 it resets
		// to 1.0, so a full cycle from 1.0 takes 73 ticks (float steps stay just above -0.8 at 72).
		this.echoScaleFactor -= 0.025F;
		if (this.echoScaleFactor <= -0.8F) {
			this.echoScaleFactor = 1.0F;
		}	
		
		// Each angle moves 5 per tick and restarts from a PlayerEventHandler.randFloat value with
		// the bounds shown. Starting from 0, wavesAngle1 hits 180 after 36 ticks and wavesAngle3
		// hits 280 after 56.
		this.wavesAngle1 += 5.0F;
		if (this.wavesAngle1 >= 180.0F)
			this.wavesAngle1 = PlayerEventHandler.randFloat(-15.0F, 15.0F);

		this.wavesAngle2 -= 5.0F;
		if (this.wavesAngle2 <= -280.0F)
			this.wavesAngle2 = PlayerEventHandler.randFloat(-90.0F, -120.0F);

		this.wavesAngle3 += 5.0F;
		if (this.wavesAngle3 >= 280.0F)
			this.wavesAngle3 = PlayerEventHandler.randFloat(90.0F, 120.0F);

		this.wavesAngle4 -= 5.0F;
		if (this.wavesAngle4 <= -180.0F)
			this.wavesAngle4 = PlayerEventHandler.randFloat(-15.0F, 15.0F);
		
		/// ATTRACTION VORTEX !!
		double range = 5.0D;
		// The search region is a cube reaching 5 blocks from the centre along each axis, so a
		// corner point is about 8.66 blocks away.
		AxisAlignedBB aabb = new AxisAlignedBB(this.field_70165_t-range, this.field_70163_u-range, this.field_70161_v-range, this.field_70165_t+range, this.field_70163_u+range, this.field_70161_v+range);
		
		List<Entity> list = this.field_70170_p.func_175647_a(EntityLivingBase.class, aabb, EntitySelectors.field_180132_d);
		
		float attractStrength = 12.0F;
		float factor = 0.15F;
		
		if (!list.isEmpty()) {
			for (Entity ent : list) {
				// Only the local client player is pulled, on the client: the server has no such
				// player. Each axis gains offset / 12 * 0.15 per
				// tick, so a player 5 blocks away gains 0.0625 on that axis.
				if (this.field_70170_p.field_72995_K && ent instanceof EntityLivingBase && ent.equals(Minecraft.func_71410_x().field_71439_g)) {
					// Each term points from the player toward the hole's position, so the pull
					// shrinks to zero at the centre. It adds to motion on every tick the player
					// stays in range.
					Minecraft.func_71410_x().field_71439_g.field_70159_w += (this.field_70165_t - ent.field_70165_t)/attractStrength*factor;
					Minecraft.func_71410_x().field_71439_g.field_70181_x += (this.field_70163_u - ent.field_70163_u)/attractStrength*factor;
					Minecraft.func_71410_x().field_71439_g.field_70179_y += (this.field_70161_v - ent.field_70161_v)/attractStrength*factor;										
				}
			}
		}
    }	
}
