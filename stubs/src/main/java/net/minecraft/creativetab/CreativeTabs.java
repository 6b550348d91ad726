package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.12.2's CreativeTabs: a tab with its icon. Its index and label place and name it
 * in the creative inventory, which is not drawn here.
 */
public abstract class CreativeTabs
{
	public CreativeTabs(int index, String label)
	{
	}

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();
}
