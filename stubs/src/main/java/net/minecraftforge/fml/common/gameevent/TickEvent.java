package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for Forge 1.12.2's TickEvent. */
public class TickEvent extends Event
{
	public enum Phase { START, END }

	/**
	 * Forge's TickEvent also carries a type field naming the kind of tick, which this stub lacks.
	 */
	public final Side side;
	public final Phase phase;

	public TickEvent(Side side, Phase phase)
	{
		this.side = side;
		this.phase = phase;
	}

	public static class ClientTickEvent extends TickEvent
	{
		public ClientTickEvent(Phase phase) { super(Side.CLIENT, phase); }
	}

	public static class PlayerTickEvent extends TickEvent
	{
		public final EntityPlayer player;

		public PlayerTickEvent(Phase phase, EntityPlayer player, Side side)
		{
			super(side, phase);
			this.player = player;
		}
	}
}
