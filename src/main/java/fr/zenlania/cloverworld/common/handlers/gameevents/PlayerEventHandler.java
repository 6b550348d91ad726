/*
 * Player event hooks that attach synced data entries to each player as it is built, apply
 * race-based hitbox and water-speed changes at the end of each player tick, and draw a pulsing
 * two-ring particle effect on the client around players whose spell id is 0. The entries
 * registered in onEntityConstructing must exist before CommonProxy reads them in the tick
 * handlers. The ring's radius is kept in the static shockWaveFXRadius, which every player the
 * effect runs for shares.
 */
package fr.zenlania.cloverworld.common.handlers.gameevents;

import fr.zenlania.cloverworld.client.core.ClientProxy;
import fr.zenlania.cloverworld.common.core.CommonProxy;
import fr.zenlania.cloverworld.common.utils.HitboxHelper;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class PlayerEventHandler{
	
	/**
	 * Current ring radius. It grows by 0.3 on world ticks divisible by 4 and wraps to 0 once it
	 * passes 1.5, so it cycles through roughly 0 to 1.5. Each qualifying player's update in such a
	 * tick advances it.
	 */
	public static float shockWaveFXRadius;

	/**
	 * Returns a value in [min, max), e.g. (1, 3) gives 1 to just under 3; builds a new Random each
	 * call.
	 */
	public static float randFloat(float min, float max) {
		final Random rand = new Random();
		return rand.nextFloat() * (max - min) + min;
	}
	
	/**
	 * Register custom datawatchers for players
	 * 
	 * @param event
	 */
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event) {
		if (event.getEntity() instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer) event.getEntity();

			// Each key gets its starting value here: race 0, mana and max mana 0, and -1 for
			// spell, timer and animation, which stands for no active spell.
			player.func_184212_Q().func_187214_a(CommonProxy.RACE_ID, Byte.valueOf((byte) 0));
			player.func_184212_Q().func_187214_a(CommonProxy.MANA_AMOUNT, Integer.valueOf(0));
			player.func_184212_Q().func_187214_a(CommonProxy.MANA_MAX_AMOUNT, Integer.valueOf(0));
			player.func_184212_Q().func_187214_a(CommonProxy.SPELL_ID, Integer.valueOf(-1));
			player.func_184212_Q().func_187214_a(CommonProxy.SPELL_TIMER, Integer.valueOf(-1));
			player.func_184212_Q().func_187214_a(CommonProxy.SPELL_ANIM_ID, Integer.valueOf(-1));
		}
	}	

	/**
	 * Triggered once a player joins the world.
	 * 
	 * @param event
	 *            The EntityJoinWorld Event
	 */
	@SubscribeEvent
	public void onPlayerJoinedTheWorld(EntityJoinWorldEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			final EntityPlayer entity = (EntityPlayer) event.getEntity();
		}
	}
	
	@SubscribeEvent
	public void onPlayerTicked(TickEvent.PlayerTickEvent event) {
		// Using the END phase applies the size and motion changes after the player's own update
		// for that tick.
		if(event.phase == TickEvent.Phase.END){
			final EntityPlayer player = event.player;

			// Race 2 gets a smaller hitbox, every other race gets the default one back.
			if (CommonProxy.getRaceID(player) == 2) {
				HitboxHelper.setPlayerSize(player, 0.45F, 1.08F, 0.78F);
			} else {
				HitboxHelper.resetPlayerSize(player);
			}
			
			// Race 7 moves faster horizontally while in water
			if(CommonProxy.getRaceID(player) == 7 && player.func_70090_H()){
				// The factor is applied on every tick spent in water. For example, one tick turns
				// a horizontal motion of 0.1 into 0.1215.
				final float waterSpeedFactor = 1.215F;
				player.field_70159_w *= waterSpeedFactor;
				player.field_70179_y *= waterSpeedFactor;
				
			}
				
		}
	}
	
	@SubscribeEvent
	public void onShockWaveRingUpdate(LivingEvent.LivingUpdateEvent event) {
		// The world flag check keeps this on the client, where the particle manager used below
		// exists. The effect only runs while the player's spell id is 0.
		if (event.getEntityLiving() instanceof EntityPlayer && event.getEntityLiving().field_70170_p.field_72995_K
				&& ClientProxy.getSpellID((EntityPlayer) event.getEntityLiving()) == 0) {
			
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			
		// Uses the world's total time, so the radius steps once every 4 ticks.
		if (player.field_70170_p.func_82737_E() % 4 == 0)
			{
				shockWaveFXRadius += 0.3F;
			}
			if (shockWaveFXRadius > 1.5F)
			{
				shockWaveFXRadius = 0F;
			}
				// Looks up the registered explosion particle factory by id. If none is found, the
				// outer ring is skipped.
				final IParticleFactory factory = Minecraft.func_71410_x().field_71452_i.field_178932_g.get(EnumParticleTypes.EXPLOSION_NORMAL.func_179348_c());
				if (factory != null)
			{
					
					if (shockWaveFXRadius > 1.5F)
					{
						shockWaveFXRadius = 0F;
					}
					
					// Ring of particles around the player
					float yaw, pitch;
					double sYaw, cYaw, sPitch, cPitch;
					// i runs from -π/2 to just under 2π in steps of 0.15, about 53 points. This is
					// more than one full turn, so the start of the circle is drawn twice.
					for (float i = (float) -Math.PI / 2.0F; i < 6.2831855F; i += 0.15F)
					{
						// Yaw is fixed at π/2, so cos(yaw) is about 0 and sin(yaw) is 1. y stays
						// at the player's height, x = r·cos(i) and z = r·sin(i). For example, with
						// r = 0.9 and i = 0, the point is 0.9 along x.
						yaw = (float) (Math.PI / 2F);
						pitch = i;
						cYaw = Math.cos(yaw);
						cPitch = Math.cos(pitch);
						sYaw = Math.sin(yaw);
						sPitch = Math.sin(pitch);
						
						final double y = player.field_70163_u + shockWaveFXRadius * cYaw * cPitch;
						final double x = player.field_70165_t + shockWaveFXRadius * sYaw * cPitch;
						final double z = player.field_70161_v + shockWaveFXRadius * sPitch;
						
						// Each particle spawns 0.15 above the ring height with zero velocity.
						final Particle fx = factory.func_178902_a(EnumParticleTypes.EXPLOSION_NORMAL.func_179348_c(), player.field_70170_p, x, y + 0.15D, z, 0D, 0D, 0D);
						
						if (fx != null)
						{
							// Motion is zeroed so the particle holds its ring point before it is
							// handed to the particle manager.
							fx.field_187129_i = 0D;
							fx.field_187130_j = 0D;
							fx.field_187131_k = 0D;
							fx.func_187114_a(1);
							fx.func_70541_f(1F);
							Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
						}
					}
			}
			final IParticleFactory smokeFactory = Minecraft.func_71410_x().field_71452_i.field_178932_g.get(EnumParticleTypes.SMOKE_LARGE.func_179348_c());
			if (smokeFactory != null)
			{
					final float ringScale = 1F;
					float yaw, pitch;
					double sYaw, cYaw, sPitch, cPitch;
					
					// Inner ring, slightly smaller than the explosion ring
					final float innerRadius = shockWaveFXRadius - 0.35F;
					for (float i = (float) -Math.PI / 2.0F; i < 6.2831855F; i += 0.15F)
					{
						yaw = (float) (Math.PI / 2F);
						pitch = i;
						cYaw = Math.cos(yaw);
						cPitch = Math.cos(pitch);
						sYaw = Math.sin(yaw);
						sPitch = Math.sin(pitch);
						
						final double y = player.field_70163_u + innerRadius * cYaw * cPitch;
						final double x = player.field_70165_t + innerRadius * sYaw * cPitch;
						final double z = player.field_70161_v + innerRadius * sPitch;
						
						final Particle fx = smokeFactory.func_178902_a(EnumParticleTypes.SMOKE_LARGE.func_179348_c(), player.field_70170_p, x, y + 0.15D, z, 0D, 0D, 0D);
						
						if (fx != null)
						{
							fx.field_187129_i = 0D;
							fx.field_187130_j = 0D;
							fx.field_187131_k = 0D;
							fx.func_187114_a(1);
							// Smoke is scaled to 0.225 times ringScale and tinted orange, with
							// each 0–255 channel divided down to the 0–1 range.
							fx.func_70541_f(0.225F * ringScale);
							fx.func_70538_b(Color.ORANGE.getRed() / 255.0f, Color.ORANGE.getGreen() / 255.0f, Color.ORANGE.getBlue() / 255.0f);
							Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
						}
					
				
			}
		}
	}
	}}
