/*
 * Sword item built from a tool material that names itself through ItemHandler.setItemName, joins
 * the mod's creative tab and returns true from the glint check for every stack.
 */
package fr.zenlania.cloverworld.common.items;

import fr.zenlania.cloverworld.common.core.CloverWorldMod;
import fr.zenlania.cloverworld.common.handlers.gamecontent.ItemHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class ItemManaSword extends ItemSword{

	public ItemManaSword(String name, Item.ToolMaterial material){
		super(material);
		// Naming happens in the constructor because ItemHandler.DARK_SWORD is registered and bound
		// to a model by its registry name.
		ItemHandler.setItemName(this, name);
		this.func_77637_a(CloverWorldMod.CLOVER_WORLD_TAB);
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
		
	}
}
