package fr.zenlania.cloverworld;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fr.zenlania.cloverworld.common.core.CommonProxy;

import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.launchwrapper.Launch;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * The game as the start runs it, once for all the tests: the mod loaded from target/classes, a client
 * world with the player in it. Before each test the player is back to its defaults, its place and alone.
 */
public abstract class GameTest
{
	protected static EntityPlayer player;

	@BeforeClass
	public static void startGame() throws Exception
	{
		if (Main.mc == null)
		{
			Launch.blackboard.put("fml.deobfuscatedEnvironment", false);
			Main.start(new File("target/classes"));
		}
		player = Main.player;
	}

	@Before
	public void resetPlayer()
	{
		if (Main.mc.field_71462_r != null)
			Main.mc.func_147108_a(null);
		KeyBinding.func_74506_a();
		Main.mc.field_71441_e.field_72996_f.removeIf(e -> e != player);
		player.func_193076_bZ().clear();
		player.func_70095_a(false);
		player.field_70171_ac = false;
		player.func_70012_b(0.0D, 64.0D, 0.0D, 0.0F, 10.0F);
		player.field_70159_w = player.field_70181_x = player.field_70179_y = 0.0D;
		for (String name : new String[] { "race", "mana", "manamax" })
			run("set " + name + " 0");
		for (String name : new String[] { "spell", "timer", "anim" })
			run("set " + name + " -1");
		Main.heard.clear();
	}

	/** Plays the actions as typed into the start; answers the lines they printed. */
	protected static List<String> run(String... actions)
	{
		Main.heard.clear();
		for (String action : actions)
			Main.command(action);
		return new ArrayList<String>(Main.heard);
	}

	protected static boolean saw(List<String> lines, String prefix)
	{
		for (String line : lines)
			if (line.startsWith(prefix))
				return true;
		return false;
	}

	protected static int spellOf(EntityPlayer p)
	{
		return CommonProxy.getSpellID(p);
	}

	protected static Entity last()
	{
		List<Entity> list = Main.mc.field_71441_e.field_72996_f;
		return list.get(list.size() - 1);
	}
}
