/*
 * Holds the mod's item instances and, on the client, ties each item's inventory model to its
 * registry name. Item constructors call setItemName to set a registry name and a key prefixed with
 * "cloverworldmod."; registerModel then reads that registry name, so naming must already have
 * happened. registerItemsModels runs on Forge's model registry event through the class-level
 * subscriber annotation, and registerItemModels does the same work when called directly.
 */
package fr.zenlania.cloverworld.common.handlers.gamecontent;

import fr.zenlania.cloverworld.common.items.ItemManaSword;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "cloverworldmod")
public class ItemHandler{

	/*** Items ***/
	public static final Item DARK_SWORD = new ItemManaSword("dark_sword",Item.ToolMaterial.DIAMOND);
	
	/**
	 * Sets an item name using the registry name
	 * 
	 * @param item
	 * @param name
	 */
	public static void setItemName(Item item, String name){
		// For example, "dark_sword" gives the registry name cloverworldmod:dark_sword and passes
		// "cloverworldmod.dark_sword" to the chained call.
		item.setRegistryName("cloverworldmod", name).func_77655_b("cloverworldmod." + name);
	}

	@SideOnly(Side.CLIENT)
	public static void registerItemModels() {
		registerModel(DARK_SWORD, 0);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void registerItemsModels(ModelRegistryEvent event) {
		registerModel(DARK_SWORD, 0);
	}

	@SideOnly(Side.CLIENT)
	public static void registerModel(Item item, int meta) {
		// Negative metadata is clamped to 0 before the model is bound.
		meta = (meta < 0) ? 0 : meta;
		ResourceLocation resourceName = item.getRegistryName();
		// Binds the given metadata to the "inventory" variant of the model named after the
		// registry name, e.g. cloverworldmod:dark_sword#inventory.
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(resourceName, "inventory"));
	}
	
}
