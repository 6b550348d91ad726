/*
 * Checks the mod's packets as the game logs them in hex: the recharge and spell keys send toggle
 * packets that set the spell, and the stats message survives a decode and, sent by the server,
 * fills and opens the stats screen.
 */
package fr.zenlania.cloverworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import fr.zenlania.cloverworld.client.gui.GuiStats;
import fr.zenlania.cloverworld.common.network.PacketRequestStats;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import net.minecraft.client.main.Main;

import org.junit.Test;

public class NetworkTest extends GameTest
{
	/**
	 * The first particles line, or an empty string when there is none.
	 */
	private static String particles(List<String> lines)
	{
		for (String line : lines)
			if (line.startsWith("particles"))
				return line;
		return "";
	}

	@Test
	public void rechargeKeyTogglesTheManaAura()
	{
		List<String> lines = run("press X", "tick 40");
		// Holding X sends byte 00 and sets spell 0 with explosion and smoke particles; releasing
		// sends ff, the byte -1, and puts the spell back to -1.
		assertTrue(lines.toString(), lines.contains("packet to server 4 00"));
		assertEquals(0, spellOf(player));
		assertTrue(lines.toString(), particles(lines).contains("EXPLOSION_NORMAL") && particles(lines).contains("SMOKE_LARGE"));
		lines = run("release X", "tick 40");
		assertTrue(lines.toString(), lines.contains("packet to server 4 ff"));
		assertEquals(-1, spellOf(player));
		String after = particles(run("tick"));
		assertFalse(after, after.contains("EXPLOSION_NORMAL") || after.contains("SMOKE_LARGE"));
	}

	@Test
	public void spellKeySendsSpell17()
	{
		List<String> lines = run("press V", "tick");
		// 0x11 is 17.
		assertTrue(lines.toString(), lines.contains("packet to server 4 11"));
		assertEquals(17, spellOf(player));
	}

	@Test
	public void statsMessageRoundTripsAndOpensTheStatsScreen()
	{
		ByteBuf first = Unpooled.buffer(), second = Unpooled.buffer();
		new PacketRequestStats(true, 1, 2, 3, 4, 5, 6, 7.5F, 8, 9).toBytes(first);
		PacketRequestStats read = new PacketRequestStats();
		// Decoding a copy leaves first's reader index in place, so its hex dump below still covers
		// every byte.
		read.fromBytes(first.copy());
		read.toBytes(second);
		assertEquals(ByteBufUtil.hexDump(first), ByteBufUtil.hexDump(second));

		// Zeroes these static fields first so the values checked can only come from this message.
		GuiStats.tpPoints = GuiStats.xpAmount = GuiStats.xpLevel = 0;
		GuiStats.attackDamage = 0;
		List<String> lines = run("server stats 1 2 3 4 5 6 7.5 8 9");
		assertTrue(lines.toString(), lines.contains("packet to client 2 " + ByteBufUtil.hexDump(first)));
		assertTrue(String.valueOf(Main.mc.field_71462_r), Main.mc.field_71462_r instanceof GuiStats);
		assertEquals(1, GuiStats.tpPoints);
		assertEquals(6, GuiStats.statsNbreMagie);
		assertEquals(7.5F, GuiStats.attackDamage, 0.0F);
		assertEquals(8, GuiStats.xpAmount);
		assertEquals(9, GuiStats.xpLevel);
	}
}
