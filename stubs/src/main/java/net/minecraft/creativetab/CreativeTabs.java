package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft 1.12.2's CreativeTabs: a tab by index and label, with its icon. */
public abstract class CreativeTabs
{
	private final int index;
	private final String tabLabel;

	public CreativeTabs(int index, String label)
	{
		this.index = index;
		this.tabLabel = label;
	}

	public int func_78021_a() { return index; }

	public String func_78013_b() { return tabLabel; }

	public String func_78024_c() { return "itemGroup." + tabLabel; }

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();
}
