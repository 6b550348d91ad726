package net.minecraft.block.state;

/** Stand-in for Minecraft 1.12.2's IBlockState: one state of a block. */
public interface IBlockState
{
}
