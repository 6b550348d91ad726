package net.minecraft.item;

/** Stand-in for Minecraft 1.12.2's ItemSword: one per stack, worn by use, hitting by its material. */
public class ItemSword extends Item
{
	private final float attackDamage;
	private final Item.ToolMaterial material;

	public ItemSword(Item.ToolMaterial material)
	{
		this.material = material;
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
		this.attackDamage = 3.0F + material.func_78000_c();
	}

	public float func_150931_i() { return material.func_78000_c(); }

	public String func_150932_j() { return material.toString(); }

	public float getAttackDamage() { return attackDamage; }
}
