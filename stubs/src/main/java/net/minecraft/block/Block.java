package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in for Minecraft 1.12.2's Block: a named block with one state. */
public class Block extends IForgeRegistryEntry.Impl<Block>
{
	private final String name;
	private final IBlockState defaultState;

	public Block(String name)
	{
		this.name = name;
		this.defaultState = () -> Block.this;
	}

	public IBlockState func_176223_P() { return defaultState; }

	public String getName() { return name; }
}
