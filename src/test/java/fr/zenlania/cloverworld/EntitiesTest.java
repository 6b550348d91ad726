/*
 * Summons, ticks and draws the mod's effect and projectile entities through the game's commands,
 * then checks printed lines, world membership and entity fields: rendering, restored lighting,
 * expiry, the black hole's pull and animation, the portal's life, and the dark spirit's damage.
 */
package fr.zenlania.cloverworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import fr.zenlania.cloverworld.common.entity.fx.EntityBlackHole;
import fr.zenlania.cloverworld.common.entity.fx.EntityTeleportationPortail;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityDarkSpirit;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class EntitiesTest extends GameTest
{
	private static World world()
	{
		return Main.mc.field_71441_e;
	}

	/**
	 * Reads the world's loaded entity list, the one last() reads and each test's reset clears of
	 * all but the player.
	 */
	private static boolean inWorld(Entity e)
	{
		return world().field_72996_f.contains(e);
	}

	@Test
	public void summonedEntityIsUpdatedAndDrawnByItsRenderer()
	{
		List<String> lines = run("summon black_hole", "tick");
		assertTrue(lines.toString(), saw(lines, "spawn black_hole #") && saw(lines, "entity black_hole #"));
		assertTrue(lines.toString(), lines.contains("particles PORTAL x30"));
		assertTrue(lines.toString(), lines.contains("shader shader_default alpha=0.65 brightness=0.85") && lines.contains("shader shader_default alpha=1.0 brightness=1.0"));
		assertTrue(saw(run("summon nothing_here"), "can't read \"summon nothing_here\""));
	}

	@Test
	public void effectsThatTurnLightingOffTurnItBackOnForTheNextEntity()
	{
		for (String name : new String[] { "black_hole", "electricity_spark" })
		{
			run("summon " + name);
			// Lighting is on before the draw; after the renderer draws the entity 3 blocks along
			// z, it must be on again.
			RenderHelper.func_74519_b();
			Main.mc.func_175598_ae().func_188391_a(last(), 0.0D, 0.0D, 3.0D, 0.0F, 0.0F, false);
			assertTrue(name, GL11.glIsEnabled(GL11.GL_LIGHTING));
		}
	}

	@Test
	public void effectEntityExpiresAfterItsMaxTicks()
	{
		List<String> lines = run("summon sword_slash", "tick 30");
		Entity slash = last();
		assertTrue(lines.toString(), lines.contains("shader shader_slash alpha=0.0 brightness=2.0"));
		assertEquals(8, Collections.frequency(lines, "model /assets/cloverworldmod/models/entity/swordslash.obj"));
		// After 30 ticks the slash is still listed and not dead; the next tick marks it dead and
		// removes it.
		assertTrue(inWorld(slash) && !slash.field_70128_L);
		lines = run("tick");
		assertTrue(lines.toString(), saw(lines, "dead sword_slash #") && !inWorld(slash));
	}

	@Test
	public void blackHolePullsThePlayerAndAnimates()
	{
		// A hole 20 blocks away leaves the player's z motion at exactly 0.
		run("summon black_hole 0 64 20", "tick 3");
		assertEquals(0.0D, player.field_70179_y, 0.0D);
		// A hole summoned without coordinates pulls the player toward +z, harder on the following
		// tick.
		run("summon black_hole", "tick");
		EntityBlackHole hole = (EntityBlackHole) last();
		double pull = player.field_70179_y;
		assertTrue("motion " + pull, pull > 0.03D);
		run("tick");
		assertTrue(player.field_70179_y > pull);
		hole.atlasIndex = 23;
		boolean wrapped = false;
		for (int i = 0; i < 12; i++)
		{
			int before = hole.atlasIndex;
			// Time is read before the tick: the index advances only on multiples of 4, wrapping 24
			// to 0. With time rising by one a tick, twelve ticks hold three steps, taking 23 to
			// 24, 0 and 1, so the wrap is certain.
			boolean step = world().func_82737_E() % 4 == 0;
			run("tick");
			assertEquals(step ? (before + 1) % 25 : before, hole.atlasIndex);
			wrapped |= before == 24 && hole.atlasIndex == 0;
		}
		assertTrue(wrapped);
	}

	@Test
	public void portalOpensOnItsUserThenCloses()
	{
		run("summon teleportation_portail");
		EntityTeleportationPortail portal = (EntityTeleportationPortail) last();
		// Links the portal to the player by writing the player's id into its user data parameter.
		portal.func_184212_Q().func_187227_b(EntityTeleportationPortail.USER_ENTITY_ID, player.func_145782_y());
		float max = 0.0F;
		for (int i = 0; i < 60; i++)
		{
			run("tick");
			max = Math.max(max, portal.auraSize);
		}
		assertSame(player, portal.attachedPlayer);
		assertEquals(2.5F, max, 0.0F);
		assertEquals(2.5F, portal.auraSize, 0.0F);
		run("tick");
		// The 61st tick resets the age to -40 with the portal still listed; from then the aura
		// shrinks with portal particles until it dies, within 40 more ticks, at size 0.
		assertEquals(-40, portal.field_70173_aa);
		assertTrue(inWorld(portal));
		List<String> lines = run("tick");
		assertTrue(portal.auraSize < 2.5F && saw(lines, "particles PORTAL"));
		for (int i = 0; i < 40 && inWorld(portal); i++)
			lines = run("tick");
		assertTrue(lines.toString(), saw(lines, "dead teleportation_portail #") && portal.auraSize == 0.0F);

		// With no user set, nothing attaches and the portal dies on the 61st tick.
		run("summon teleportation_portail", "tick 60");
		portal = (EntityTeleportationPortail) last();
		assertNull(portal.attachedPlayer);
		assertTrue(inWorld(portal));
		assertTrue(saw(run("tick"), "dead teleportation_portail #") && !inWorld(portal));
	}

	@Test
	public void darkSpiritHurtsWhatItsThrowerAimsAt()
	{
		run("summon cat");
		EntityLivingBase cat = (EntityLivingBase) last();
		EntityDarkSpirit stray = new EntityDarkSpirit(world());
		stray.func_70107_b(0.0D, 64.5D, 1.0D);
		stray.field_70179_y = 1.0D;
		world().func_72838_d(stray);
		// A spirit with no thrower, moving +z, dies without any hurt line and the cat keeps 6
		// health.
		List<String> lines = tickUntil("dead dark_spirit #");
		assertFalse(lines.toString(), saw(lines, "hurt"));
		assertEquals(6.0F, cat.func_110143_aJ(), 0.0F);

		run("throw dark_spirit");
		// Thrown by the player, it takes the cat to 3 and knocks it back faster than 0.9; moved to
		// z=3 and stilled, the cat dies to a second throw and is removed the next tick.
		lines = tickUntil("hurt cat #");
		assertEquals(3.0F, cat.func_110143_aJ(), 0.0F);
		assertTrue(Math.hypot(cat.field_70159_w, cat.field_70179_y) > 0.9D);
		cat.func_70012_b(0.0D, 64.0D, 3.0D, 0.0F, 0.0F);
		cat.field_70159_w = cat.field_70181_x = cat.field_70179_y = 0.0D;
		run("throw dark_spirit");
		tickUntil("chat cat s'est fait désintégré par un esprit ténébreux");
		assertTrue(saw(run("tick"), "dead cat #") && !inWorld(cat));
	}

	/**
	 * Ticks up to ten times and returns the lines of the first tick holding the prefix, failing
	 * otherwise.
	 */
	private static List<String> tickUntil(String prefix)
	{
		for (int i = 0; i < 10; i++)
		{
			List<String> lines = run("tick");
			if (saw(lines, prefix))
				return lines;
		}
		throw new AssertionError("never saw " + prefix);
	}
}
