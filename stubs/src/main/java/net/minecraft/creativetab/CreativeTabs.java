package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.12.2's CreativeTabs: a tab with its icon. Its label names it in the creative
 * inventory, which is not drawn here.
 */
public abstract class CreativeTabs
{
	/** Forge's constructor: the tab takes the next free index. */
	public CreativeTabs(String label)
	{
	}

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();
}
