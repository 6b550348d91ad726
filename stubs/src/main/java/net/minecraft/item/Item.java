package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Minecraft 1.12.2's Item: a registry entry with a translation key and a creative tab. */
public class Item extends IForgeRegistryEntry.Impl<Item>
{
	public enum ToolMaterial
	{
		WOOD, STONE, IRON, DIAMOND, GOLD;
	}

	private CreativeTabs tabToDisplayOn;
	private String translationKey;

	public Item()
	{
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tabToDisplayOn = tab;
		return this;
	}

	public CreativeTabs func_77640_w() { return tabToDisplayOn; }

	/** setTranslationKey */
	public Item func_77655_b(String key)
	{
		this.translationKey = key;
		return this;
	}

	public String func_77658_a() { return "item." + translationKey; }

	/** hasEffect: the enchantment glint. */
	public boolean func_77636_d(ItemStack stack) { return false; }
}
