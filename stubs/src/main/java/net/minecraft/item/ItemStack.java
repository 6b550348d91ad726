package net.minecraft.item;

/** Stand-in for Minecraft 1.12.2's ItemStack. */
public class ItemStack
{
	private final Item item;
	private final int stackSize;

	public ItemStack(Item itemIn)
	{
		this(itemIn, 1);
	}

	public ItemStack(Item itemIn, int amount)
	{
		this.item = itemIn;
		this.stackSize = amount;
	}

	public Item func_77973_b() { return item; }

	public int func_190916_E() { return stackSize; }

	public boolean func_77962_s() { return item.func_77636_d(this); }
}
