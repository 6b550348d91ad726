package net.minecraft.item;

/** Stand-in for Minecraft 1.12.2's ItemSword: a sword of a tool material. */
public class ItemSword extends Item
{
	private final Item.ToolMaterial material;

	public ItemSword(Item.ToolMaterial material)
	{
		this.material = material;
	}

	public String func_150932_j() { return material.toString(); }
}
