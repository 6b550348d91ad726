/*
 * Base mod item that names itself through ItemHandler.setItemName, joins the mod's creative tab
 * and can show the enchantment glint.
 */
package fr.zenlania.cloverworld.common.items;

import fr.zenlania.cloverworld.common.core.CloverWorldMod;
import fr.zenlania.cloverworld.common.handlers.gamecontent.ItemHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemCloverWorld extends Item{
	
	// Whether the item renders with the enchantment glint
	public boolean effect;
	
	public ItemCloverWorld(String name){
		super();
		ItemHandler.setItemName(this, name);
		this.func_77637_a(CloverWorldMod.CLOVER_WORLD_TAB);
	}
	
	public ItemCloverWorld(String name, boolean effect){
		// Chains to the one-argument constructor so naming and tab setup run before effect is set.
		// Without this flag the field stays false.
		this(name);
		this.effect = effect;
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
		return effect;
	}
}
