/*
 * Client-to-server message carrying a single byte, which the server stores as the sending player's
 * spell id. toBytes writes the byte and fromBytes reads it back unchanged, sign included.
 */
package fr.zenlania.cloverworld.common.network;

import fr.zenlania.cloverworld.common.core.CommonProxy;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketToggleManaAura implements IMessage{
	private byte auraID;

	public PacketToggleManaAura() {
		//Required empty public constructor
	}

	public PacketToggleManaAura(byte auraID) {
		this.auraID = auraID;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		auraID = buf.readByte();

	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(auraID);
	}

	public static class ServerHandler implements IMessageHandler<PacketToggleManaAura, IMessage>{

		@Override
		public IMessage onMessage(PacketToggleManaAura message, MessageContext ctx) {
			// The byte widens to an int id, so sending -1 clears the active spell, matching the
			// no-spell value in SpellsEventHandler. The player is the one behind the server-side
			// connection in the context.
			CommonProxy.setSpellID(ctx.getServerHandler().field_147369_b, message.auraID);
			return null;
		}
	}
}
