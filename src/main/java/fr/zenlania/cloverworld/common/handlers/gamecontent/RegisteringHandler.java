/*
 * Gives the mod's items to Forge's item registry event and has a block handler that registers
 * nothing. These are instance methods, so they fire only once an instance is registered on the
 * event bus.
 */
package fr.zenlania.cloverworld.common.handlers.gamecontent;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class RegisteringHandler{

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(
				ItemHandler.DARK_SWORD
		);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
	}
}
