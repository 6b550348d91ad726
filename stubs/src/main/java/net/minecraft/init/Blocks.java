package net.minecraft.init;

import net.minecraft.block.Block;

/** Stand-in for Minecraft 1.12.2's Blocks: the blocks the mod names. */
public class Blocks
{
	public static final Block field_150355_j = new Block();
}
