/*
 * Checks what loading the mod sets up: the joining player's defaults, the channel's message
 * registrations, the dark sword and its model, the four key bindings, race-based player drawing,
 * and the aura's dynamic texture.
 */
package fr.zenlania.cloverworld;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.zenlania.cloverworld.client.core.ClientProxy;
import fr.zenlania.cloverworld.common.core.CloverWorldMod;
import fr.zenlania.cloverworld.common.handlers.gamecontent.ItemHandler;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class LoadingTest extends GameTest
{
	@Test
	public void playerJoinsWithDefaults()
	{
		List<String> lines = run("tick");
		// The first tick prints the player's starting race, mana, max mana and spell.
		assertTrue(lines.toString(), saw(lines, "player race 0 mana 0 manamax 0 spell -1"));
		assertEquals(-1, spellOf(player));
	}

	@Test
	public void channelCarriesTheModsMessages()
	{
		List<String> found = new ArrayList<String>();
		// Registrations come out in order, so the expected list pins each discriminator, message,
		// handler and side.
		for (SimpleNetworkWrapper.Registration r : NetworkRegistry.INSTANCE.channels.get("clovwchannel").registrations)
			found.add(r.discriminator + " " + r.messageClass.getSimpleName() + " " + r.handlerClass.getSimpleName() + " " + r.side);
		assertEquals(Arrays.asList("2 PacketRequestStats ClientHandler CLIENT", "3 PacketRequestStats ServerHandler SERVER",
				"4 PacketToggleManaAura ServerHandler SERVER"), found);
	}

	@Test
	public void darkSwordIsRegisteredWithItsModel()
	{
		Item sword = ItemHandler.DARK_SWORD;
		assertSame(sword, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cloverworldmod", "dark_sword")));
		// Checks the inventory model registered for metadata 0.
		assertEquals("cloverworldmod:dark_sword#inventory", String.valueOf(ModelLoader.MODELS.get("cloverworldmod:dark_sword@0")));
		assertEquals("item.cloverworldmod.dark_sword", sword.func_77658_a());
		assertSame(CloverWorldMod.CLOVER_WORLD_TAB, sword.func_77640_w());
		assertSame(sword, CloverWorldMod.CLOVER_WORLD_TAB.func_78016_d().func_77973_b());
		// func_77636_d reports the enchantment glint even for a plain stack.
		assertTrue(sword.func_77636_d(new ItemStack(sword)));
		assertTrue(sword instanceof ItemSword);
		assertEquals("DIAMOND", ((ItemSword) sword).func_150932_j());
	}

	@Test
	public void keysAreBoundToPVAX()
	{
		KeyBinding[] keys = { ClientProxy.keyBindStats, ClientProxy.keyBindSpell, ClientProxy.keyBindWheel, ClientProxy.keyBindRecharge };
		// LWJGL key codes for P, V, A and X, in the order of the bindings above.
		int[] codes = { 25, 47, 30, 45 };
		for (int i = 0; i < keys.length; i++)
		{
			assertEquals(codes[i], keys[i].func_151463_i());
			assertTrue(ClientRegistry.KEY_BINDINGS.contains(keys[i]));
		}
	}

	@Test
	public void playerIsDrawnThroughTheModsRendererAndModel()
	{
		// Race 1 draws the ear model; race 2 draws the player model scaled down.
		List<String> lines = run("set race 1", "tick");
		assertTrue(lines.toString(), lines.contains("model /assets/cloverworldmod/models/ear.obj"));
		lines = run("set race 2", "tick");
		assertTrue(lines.toString(), lines.contains("model player scale=0.64,0.58,0.64"));
	}

	@Test
	public void auraTextureTakesTheFramesGiven()
	{
		assertEquals(1, ClientProxy.auraPPlanImages.length);
		assertNotNull(ClientProxy.igTexturePPlanAura);
		BufferedImage frame = ClientProxy.auraPPlanImages[0];
		// The texture starts out holding the single 16 by 16 frame's pixels.
		assertArrayEquals(frame.getRGB(0, 0, 16, 16, null, 0, 16), ClientProxy.dynTexturePPlanAura.func_110565_c());
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		// Pixel i is 0x80000000 ORed with i * 0x010305, so pixel 2 is 0x8002060A and neighbouring
		// pixels differ.
		for (int i = 0; i < 256; i++)
			image.setRGB(i % 16, i / 16, 0x80000000 | i * 0x010305);
		ClientProxy.igTexturePPlanAura.updateTextureData(image);
		// updateTextureData copies the image's ARGB values into the texture's data array and
		// uploads them.
		assertArrayEquals(image.getRGB(0, 0, 16, 16, null, 0, 16), ClientProxy.dynTexturePPlanAura.func_110565_c());
		// Puts frame 0 back so the shared texture is as other tests expect.
		ClientProxy.igTexturePPlanAura.updateTextureData(frame);
	}
}
