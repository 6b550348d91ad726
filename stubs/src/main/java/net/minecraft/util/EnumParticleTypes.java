package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's EnumParticleTypes: the particle kinds the mod names, with their ids. */
public enum EnumParticleTypes
{
	EXPLOSION_NORMAL(0), EXPLOSION_LARGE(1), WATER_BUBBLE(4), WATER_SPLASH(5), CRIT(9), SMOKE_NORMAL(11), SMOKE_LARGE(12), SPELL(13),
	ENCHANTMENT_TABLE(25), FLAME(26), CLOUD(29), REDSTONE(30), PORTAL(24), SNOWBALL(31), DRIP_WATER(19), BLOCK_DUST(38), END_ROD(43);

	private final int id;

	EnumParticleTypes(int id) { this.id = id; }

	public int func_179348_c() { return id; }
}
