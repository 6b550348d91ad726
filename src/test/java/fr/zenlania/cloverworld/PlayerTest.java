/*
 * Checks the mod's per-player state and what it drives: defaults on a new player, race 2's smaller
 * size, race 7's faster swimming, race-dependent model parts, the end of spell 1, and
 * HitboxHelper's forced resize.
 */
package fr.zenlania.cloverworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import fr.zenlania.cloverworld.common.core.CommonProxy;
import fr.zenlania.cloverworld.common.utils.HitboxHelper;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.Test;

public class PlayerTest extends GameTest
{
	private static final String EAR = "model /assets/cloverworldmod/models/ear.obj", HORNS = "model /assets/cloverworldmod/models/horns.obj";

	@Test
	public void everyPlayerGetsTheModDefaults()
	{
		// A player built directly, not just the joined one, starts with the defaults.
		for (EntityPlayer p : new EntityPlayer[] { player, new EntityPlayerSP(Main.mc.field_71441_e, "Other") })
		{
			assertEquals(0, CommonProxy.getRaceID(p));
			assertEquals(0, CommonProxy.getManaAmount(p));
			assertEquals(0, CommonProxy.getManaMaxAmount(p));
			assertEquals(-1, CommonProxy.getSpellID(p));
			assertEquals(-1, CommonProxy.getSpellTimer(p));
			assertEquals(-1, CommonProxy.getSpellAnimID(p));
		}
	}

	@Test
	public void raceTwoIsSmallUntilItLeaves()
	{
		// Race 2 shrinks the box to 0.45 by 1.08 with eyes at 0.78; back at race 0 the player has
		// the usual 0.6 by 1.8 and 1.62.
		List<String> lines = run("set race 2", "tick");
		assertTrue(lines.toString(), saw(lines, "player race 2 ") && lines.toString().contains("size 0.45x1.08 eye 0.78"));
		assertEquals(0.45F, player.field_70130_N, 1e-6F);
		assertEquals(1.08F, player.field_70131_O, 1e-6F);
		assertEquals(0.78F, player.func_70047_e(), 1e-6F);
		run("set race 0", "tick");
		assertEquals(0.6F, player.field_70130_N, 1e-6F);
		assertEquals(1.8F, player.field_70131_O, 1e-6F);
		assertEquals(1.62F, player.func_70047_e(), 1e-6F);
	}

	@Test
	public void raceSevenSwimsFaster()
	{
		// W pushes 0.02 in water (0.1 on land), the living update keeps 0.8 of it (0.91 on land), then the END tick event.
		assertEquals(0.02D * 0.8D * 1.215D, forwardMotionAfterTick(7, "on"), 1e-5D);
		assertEquals(0.1D * 0.91D, forwardMotionAfterTick(7, "off"), 1e-9D);
		assertEquals(0.02D * 0.8D, forwardMotionAfterTick(3, "on"), 1e-9D);
	}

	private static double forwardMotionAfterTick(int race, String water)
	{
		// Facing between +x and +z, so both horizontal fields take the push.
		player.field_70177_z = -45.0F;
		player.field_70159_w = player.field_70179_y = 0.0D;
		run("set race " + race, "water " + water, "press W", "tick", "release W");
		// Equal x and z confirm the push split evenly, so hypot gives its full size.
		assertEquals(player.field_70159_w, player.field_70179_y, 1e-9D);
		return Math.hypot(player.field_70159_w, player.field_70179_y);
	}

	@Test
	public void spellOneEndsAfterItsTimer()
	{
		// The tick takes the timer from 99 to 100 and keeps anim 4; the next tick ends the spell
		// and puts all three back to -1.
		run("set spell 1", "set timer 99", "set anim 4", "tick");
		assertEquals(1, spellOf(player));
		assertEquals(100, CommonProxy.getSpellTimer(player));
		assertEquals(4, CommonProxy.getSpellAnimID(player));
		run("tick");
		assertEquals(-1, spellOf(player));
		assertEquals(-1, CommonProxy.getSpellTimer(player));
		assertEquals(-1, CommonProxy.getSpellAnimID(player));
	}

	@Test
	public void racesChangeHowThePlayerIsDrawn()
	{
		// Race 1 draws the ear model twice, race 6 horns once and no ears, race 2 a scaled-down
		// player, race 0 a 0.94 scale with neither part.
		List<String> lines = run("set race 1", "tick");
		assertEquals(lines.toString(), 2, Collections.frequency(lines, EAR));
		lines = run("set race 6", "tick");
		assertEquals(lines.toString(), 1, Collections.frequency(lines, HORNS));
		assertEquals(0, Collections.frequency(lines, EAR));
		lines = run("set race 2", "tick");
		assertTrue(lines.toString(), lines.contains("model player scale=0.64,0.58,0.64"));
		lines = run("set race 0", "tick");
		assertTrue(lines.toString(), lines.contains("model player scale=0.94,0.94,0.94") && !lines.contains(EAR) && !lines.contains(HORNS));
	}

	@Test
	public void forceSetSizeResizesAnyEntity()
	{
		run("summon cat");
		Entity cat = last();
		// Width and height take the new values directly.
		HitboxHelper.forceSetSize(Entity.class, cat, 2.0F, 3.0F);
		assertEquals(2.0F, cat.field_70130_N, 0.0F);
		assertEquals(3.0F, cat.field_70131_O, 0.0F);
	}
}
