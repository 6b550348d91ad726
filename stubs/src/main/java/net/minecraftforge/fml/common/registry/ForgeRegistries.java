package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

/** Stand-in for Forge 1.12.2's ForgeRegistries: the block and item registries. */
public class ForgeRegistries
{
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<Block>("block");
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>("item");
}
