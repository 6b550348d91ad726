package net.minecraft.item;

/** Stand-in for Minecraft 1.12.2's ItemStack. */
public class ItemStack
{
	private final Item item;

	public ItemStack(Item itemIn)
	{
		this.item = itemIn;
	}

	public Item func_77973_b() { return item; }
}
