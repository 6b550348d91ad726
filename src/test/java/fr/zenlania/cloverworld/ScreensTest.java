/*
 * Drives the mana HUD, spell wheel and stats screen through commands and reads their printed rect,
 * text, button and packet lines. after() keeps what follows a prefix; step and labels check one
 * wheel move and the eight slot labels; requests pulls the stat id out of each stats request sent.
 */
package fr.zenlania.cloverworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.zenlania.cloverworld.client.gui.GuiSpellsWheel;
import fr.zenlania.cloverworld.client.gui.GuiStats;

import net.minecraft.entity.SharedMonsterAttributes;

import org.junit.Test;

/** The mana HUD, the spell wheel and the stats screen, as a frame draws them and clicks use them. */
public class ScreensTest extends GameTest
{
	/** The lines starting with prefix, with the prefix cut off. */
	private static List<String> after(List<String> lines, String prefix)
	{
		List<String> found = new ArrayList<String>();
		for (String line : lines)
			if (line.startsWith(prefix))
				found.add(line.substring(prefix.length()));
		return found;
	}

	@Test
	public void hudShowsManaTextAndBubbleFills()
	{
		// max, mana, then the four fills: each bubble holds a quarter of the max, whatever the max
		int[][] cases = { { 100, 20, 21, 0, 0, 0 }, { 100, 40, 27, 16, 0, 0 }, { 100, 60, 27, 27, 10, 0 }, { 100, 100, 27, 27, 27, 27 }, { 200, 60, 27, 5, 0, 0 } };
		for (int[] c : cases)
		{
			List<String> lines = run("set manamax " + c[0], "set mana " + c[1], "tick");
			List<String> fills = new ArrayList<String>();
			for (String rect : after(lines, "rect cloverworldmod:textures/gui/bubble_full.png "))
				fills.add(rect.substring(rect.indexOf('x') + 1));
			assertEquals("mana " + c[1] + " of " + c[0], Arrays.asList("" + c[2], "" + c[3], "" + c[4], "" + c[5]), fills);
			assertTrue(lines.toString(), lines.contains("text \"" + c[1] + "§b / " + c[0] + "\" 10,35"));
		}
	}

	@Test
	public void hudNamesTheSelectedSpell()
	{
		String[] old = { GuiSpellsWheel.spellName1, GuiSpellsWheel.spellName2, GuiSpellsWheel.spellName9, GuiSpellsWheel.spellName10 };
		try
		{
			GuiSpellsWheel.spellName1 = "Un";
			GuiSpellsWheel.spellName2 = "Deux";
			GuiSpellsWheel.spellName9 = "Neuf";
			GuiSpellsWheel.spellName10 = "Dix";
			String[][] cases = { { "off", "1", "Un" }, { "off", "2", "Deux" }, { "on", "1", "Neuf" }, { "on", "2", "Dix" } };
			for (String[] c : cases)
			{
				// Slot 1 or 2 names spell 1 or 2, or 9 or 10 while sneaking.
				GuiSpellsWheel.wheelState = Integer.parseInt(c[1]);
				List<String> lines = run("sneak " + c[0], "tick");
				assertTrue(Arrays.toString(c) + lines, lines.contains("text \"Spell : §c§l" + c[2] + "\" 10,50"));
			}
		}
		finally
		{
			// Restores the static names whether or not the asserts passed.
			GuiSpellsWheel.spellName1 = old[0];
			GuiSpellsWheel.spellName2 = old[1];
			GuiSpellsWheel.spellName9 = old[2];
			GuiSpellsWheel.spellName10 = old[3];
		}
	}

	/** Moves the mouse with the wheel open from the state given; checks one step and the labels drawn. */
	private static void step(int from, int dx, int to)
	{
		GuiSpellsWheel.wheelState = from;
		// A 40 move steps one slot either way, wrapping over the eight: 8 goes to 1, 1 to 8.
		List<String> lines = run("mouse " + dx, "tick 3");
		assertEquals(from + " moved " + dx, to, GuiSpellsWheel.wheelState);
		assertTrue(lines.toString(), saw(lines, "rect cloverworldmod:textures/gui/wheel/wheel_" + to + ".png"));
		labels(lines, to);
	}

	private static void labels(List<String> lines, int selected)
	{
		// After the prefix each label begins with its colour code: c for the selected slot, f for
		// the rest.
		List<String> labels = after(lines, "text \"§");
		assertEquals(lines.toString(), 8, labels.size());
		for (int slot = 1; slot <= 8; slot++)
			assertTrue(slot + " " + labels, labels.get(slot - 1).startsWith(slot == selected ? "cNon attribué\"" : "fNon attribué\""));
	}

	@Test
	public void wheelOpensStepsWithTheMouseAndWraps()
	{
		assertTrue(saw(run("press A", "tick"), "screen GuiSpellsWheel"));
		run("tick 3");
		step(4, 40, 5);
		step(5, -40, 4);
		step(8, 40, 1);
		step(1, -40, 8);
		// Sneaking, slots 1 and 2 show spellName9 and spellName10, unassigned so white.
		List<String> lines = run("sneak on", "tick");
		labels(lines, GuiSpellsWheel.wheelState);
	}

	/** The stat ids of the stats requests sent to the server. */
	private static List<Integer> requests(List<String> lines)
	{
		List<Integer> ids = new ArrayList<Integer>();
		for (String hex : after(lines, "packet to server 3 "))
			ids.add((int) Long.parseLong(hex.substring(2, 10), 16));
		return ids;
	}

	@Test
	public void statsScreenShowsStatsAndButtonsRequestUpgrades()
	{
		List<String> lines = run("press P", "tick", "release P");
		List<String> sent = after(lines, "packet to server 3 ");
		assertEquals(lines.toString(), 1, sent.size());
		// Opening the screen asks once, with 01 then the id -1.
		assertTrue(sent.get(0), sent.get(0).startsWith("01ffffffff"));
		lines = run("server stats 3 120 10 5 4 2 6.5 250 3", "tick");
		assertTrue(saw(lines, "screen GuiStats"));
		assertTrue(lines.toString(), saw(lines, "text \"§f120\"") && saw(lines, "text \"§f250\""));
		List<String> buttons = after(lines, "button ");
		assertEquals(lines.toString(), 5, buttons.size());
		String[] at = new String[5];
		for (String b : buttons)
		{
			assertTrue(b, b.contains("\"§f§l+\""));
			String[] xy = b.substring(b.lastIndexOf(' ') + 1).split(",");
			// Maps each button's id to a click one pixel inside its drawn position.
			at[Integer.parseInt(b.substring(0, b.indexOf(' ')))] = "click " + (Integer.parseInt(xy[0]) + 1) + " " + (Integer.parseInt(xy[1]) + 1);
		}
		// Button i requests stat[i]: button 1 asks for 4, buttons 2 to 4 for 1 to 3.
		int[] stat = { 0, 4, 1, 2, 3 };
		for (int i = 0; i < 5; i++)
			assertEquals("button " + i, Arrays.asList(stat[i]), requests(run(at[i])));
		try
		{
			// With max health at 200, button 0 sends nothing; the finally puts the base back to
			// 20.
			player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			assertEquals(0, requests(run(at[0])).size());
		}
		finally
		{
			player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		}
		// statsSpeed 5 stops button 4's request.
		GuiStats.statsSpeed = 5;
		assertEquals(0, requests(run(at[4])).size());
		// Without TP points, button 1 sends nothing and prints a chat refusal.
		GuiStats.tpPoints = 0;
		lines = run(at[1]);
		assertEquals(0, requests(lines).size());
		assertTrue(lines.toString(), lines.contains("chat §cImpossible d'améliorer vos stats sans assez de TP points !"));
	}
}
