package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Minecraft 1.12.2's Block: a block with one state. */
public class Block extends IForgeRegistryEntry.Impl<Block>
{
	private final IBlockState defaultState = new IBlockState()
	{
	};

	public IBlockState func_176223_P() { return defaultState; }
}
