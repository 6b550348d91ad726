package fr.zenlania.cloverworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class LoadingTest extends GameTest
{
	@Test
	public void playerJoinsWithDefaults()
	{
		List<String> lines = run("tick");
		assertTrue(lines.toString(), saw(lines, "player race 0 mana 0 manamax 0 spell -1"));
		assertEquals(-1, spellOf(player));
	}
}
