package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge 1.12.2's SimpleNetworkWrapper: a message is encoded with toBytes behind its
 * discriminator, printed, decoded into a fresh message with fromBytes and handed to the handler
 * registered for it on the other side.
 */
public class SimpleNetworkWrapper
{
	public static final class Registration
	{
		public final Class<? extends IMessageHandler<?, ?>> handlerClass;
		public final Class<? extends IMessage> messageClass;
		public final int discriminator;
		public final Side side;
		final IMessageHandler<IMessage, IMessage> handler;

		@SuppressWarnings("unchecked")
		Registration(Class<? extends IMessageHandler<?, ?>> handlerClass, Class<? extends IMessage> messageClass, int discriminator, Side side) throws ReflectiveOperationException
		{
			this.handlerClass = handlerClass;
			this.messageClass = messageClass;
			this.discriminator = discriminator;
			this.side = side;
			this.handler = (IMessageHandler<IMessage, IMessage>) handlerClass.getDeclaredConstructor().newInstance();
		}
	}

	/** The server's player, whose connection messages to the server come through. */
	public static EntityPlayerMP serverPlayer;

	public final String name;
	public final List<Registration> registrations = new ArrayList<Registration>();

	public SimpleNetworkWrapper(String channelName)
	{
		this.name = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		for (Registration r : registrations)
			if (r.discriminator == discriminator && r.messageClass != requestMessageType)
				throw new IllegalArgumentException("Discriminator " + discriminator + " is already used on " + name);
		try
		{
			registrations.add(new Registration(messageHandler, requestMessageType, discriminator, side));
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		Main.say("channel " + name + " message " + discriminator + " " + requestMessageType.getSimpleName() + " -> " + side);
	}

	public void sendToServer(IMessage message)
	{
		deliver(message, Side.SERVER);
	}

	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		// The player argument is ignored here, so the message always reaches this single client's
		// handler.
		deliver(message, Side.CLIENT);
	}

	private void deliver(IMessage message, Side to)
	{
		for (Registration r : registrations)
			if (r.messageClass == message.getClass() && r.side == to)
			{
				ByteBuf buf = Unpooled.buffer();
				message.toBytes(buf);
				Main.say("packet to " + (to == Side.SERVER ? "server " : "client ") + r.discriminator + " " + ByteBufUtil.hexDump(buf));
				try
				{
					IMessage received = r.messageClass.getDeclaredConstructor().newInstance();
					received.fromBytes(buf);
					// The handler runs at once on the caller's thread, while Forge runs it on the
					// network thread once the packet arrives; the context holds the server
					// player's connection even for messages bound for the client.
					IMessage reply = r.handler.onMessage(received, new MessageContext(to, new NetHandlerPlayServer(serverPlayer)));
					if (reply != null)
						deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER);
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
				return;
			}
		throw new IllegalArgumentException("No handler for " + message.getClass().getSimpleName() + " on the " + to + " side of " + name);
	}
}
