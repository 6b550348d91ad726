package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Minecraft 1.12.2's Item: a registry entry with a translation key and a creative tab. */
public class Item extends IForgeRegistryEntry.Impl<Item>
{
	public enum ToolMaterial
	{
		WOOD(0, 59, 2.0F, 0.0F, 15), STONE(1, 131, 4.0F, 1.0F, 5), IRON(2, 250, 6.0F, 2.0F, 14), DIAMOND(3, 1561, 8.0F, 3.0F, 10), GOLD(0, 32, 12.0F, 0.0F, 22);

		private final int harvestLevel;
		private final int maxUses;
		private final float efficiency;
		private final float attackDamage;
		private final int enchantability;

		ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability)
		{
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.attackDamage = damageVsEntity;
			this.enchantability = enchantability;
		}

		public int func_77997_a() { return maxUses; }

		public float func_78000_c() { return attackDamage; }
	}

	protected int field_77777_bU = 64;
	private int maxDamage;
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

	protected Item func_77656_e(int maxDamageIn)
	{
		this.maxDamage = maxDamageIn;
		return this;
	}

	public int func_77612_l() { return maxDamage; }

	public int func_77639_j() { return field_77777_bU; }

	/** hasEffect: the enchantment glint. */
	public boolean func_77636_d(ItemStack stack) { return false; }
}
