package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for Forge 1.12.2's FMLInitializationEvent. */
public class FMLInitializationEvent extends FMLStateEvent
{
	public FMLInitializationEvent(Side side) { super(side); }
}
