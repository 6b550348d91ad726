package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for Forge 1.12.2's FMLPreInitializationEvent. */
public class FMLPreInitializationEvent extends FMLStateEvent
{
	/**
	 * Forge's event also gives the mod's log and suggested config file, absent here.
	 */
	public FMLPreInitializationEvent(Side side) { super(side); }
}
