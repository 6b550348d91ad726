/*
 * Carries a player's stat values and an open flag to the client, which copies them into GuiStats's
 * static fields and first opens that screen when the flag is set. toBytes and fromBytes handle a
 * boolean, seven ints, a float and two ints, in the same order. Every field is sent whichever
 * constructor built the message, so fields that were never set go out as 0. The server handler
 * returns no reply.
 */
package fr.zenlania.cloverworld.common.network;

import fr.zenlania.cloverworld.client.gui.GuiStats;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

// TODO: Change it to send specific data each time because now, all the data is sent even if only one stat is needed

public class PacketRequestStats implements IMessage{

	/**
	 * When true, the client opens the stats screen before filling in the values.
	 */
	private boolean open;
	private int statID;
	
	private int tpPoints;
	private int statsHealth, statsAttack, statsDefense, statsSpeed, statsNbreMagie;
	private float attackDamage;
	private int xpAmount, xpLevel;

	/**
	 * Instances built this way get their fields from fromBytes.
	 */
	public PacketRequestStats() {	
	}

	/**
	 * Sets only open and statID, so every stat field is sent as 0.
	 */
	public PacketRequestStats(boolean open, int statID) {
		this.open = open;
		this.statID = statID;
	}
	
	/**
	 * Fills every stat field but leaves statID at 0.
	 */
	public PacketRequestStats(boolean open, int tpPoints, int health, int attack, int defense, int speed, int nbreMagie, float attackDamage, int xpAmount, int xpLevel) {
		this.open = open;
		this.tpPoints = tpPoints;
		this.statsHealth = health;
		this.statsAttack = attack;
		this.statsDefense = defense;
		this.statsSpeed = speed;
		this.statsNbreMagie = nbreMagie;
		this.attackDamage = attackDamage;
		this.xpAmount = xpAmount;
		this.xpLevel = xpLevel;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads must follow toBytes exactly; changing the order on one side shifts every field
		// after it.
		this.open = buf.readBoolean();
		this.statID = buf.readInt();
		
		this.tpPoints = buf.readInt();
		this.statsHealth = buf.readInt(); 
		this.statsAttack = buf.readInt(); 
		this.statsDefense = buf.readInt();
		this.statsSpeed = buf.readInt();
		this.statsNbreMagie = buf.readInt();
		this.attackDamage = buf.readFloat();
		this.xpAmount = buf.readInt();
		this.xpLevel = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(open);
		buf.writeInt(statID);
		
		buf.writeInt(tpPoints);
		buf.writeInt(statsHealth);
		buf.writeInt(statsAttack);
		buf.writeInt(statsDefense);
		buf.writeInt(statsSpeed);
		buf.writeInt(statsNbreMagie);
		buf.writeFloat(attackDamage);
		buf.writeInt(xpAmount);
		buf.writeInt(xpLevel);
	}
	
	public static class ClientHandler implements IMessageHandler<PacketRequestStats, IMessage>  {

        @Override
        public IMessage onMessage(final PacketRequestStats message, MessageContext ctx) {
            // Handlers in this network API run off the client's main thread, so the screen and
            // field updates are wrapped in a Runnable passed to the client instance to run later.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
				@Override
				public void run() {		
					
					if(message.open)
						Minecraft.func_71410_x().func_147108_a(new GuiStats());
					
					// These statics are set whether or not open was true, so a stats screen opened
					// earlier or later can read the latest values.
					GuiStats.tpPoints = message.tpPoints;
					GuiStats.statsHealth = message.statsHealth; 
					GuiStats.statsAttack = message.statsAttack; 
					GuiStats.statsDefense = message.statsDefense;
					GuiStats.statsSpeed = message.statsSpeed;
					GuiStats.statsNbreMagie = message.statsNbreMagie;
					GuiStats.attackDamage = message.attackDamage;
					GuiStats.xpAmount = message.xpAmount;
					GuiStats.xpLevel = message.xpLevel;
				}
			});
            // Returning null sends no reply packet.
            return null;
        }
		
	}
	
	public static class ServerHandler implements IMessageHandler<PacketRequestStats, IMessage> {

		@Override
		public IMessage onMessage(PacketRequestStats message, MessageContext ctx) {
			return null;
		}
		
	}
}
