package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for Forge 1.12.2's FMLPostInitializationEvent. */
public class FMLPostInitializationEvent extends FMLStateEvent
{
	public FMLPostInitializationEvent(Side side) { super(side); }
}
