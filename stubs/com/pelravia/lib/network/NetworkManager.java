// Replacement for the library's network: a message travels as bytes to the consumers of the server in this process.
package com.pelravia.lib.network;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraftforge.fml.relauncher.Side;

public class NetworkManager
{
	public static final NetworkManager INSTANCE = new NetworkManager();
	public final List<MessageConsumer> serverConsumers = new ArrayList<>();
	private final List<Class<? extends ConsumableMessage>> messages = new ArrayList<>();

	public byte registerMessage(Side side, Class<? extends ConsumableMessage> type)
	{
		messages.add(type);
		return (byte) (messages.size() - 1);
	}

	public void sendToServer(ConsumableMessage message)
	{
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(messages.indexOf(message.getClass()));
		message.toBytes(buf);

		byte disc = buf.readByte();
		try
		{
			message = messages.get(disc).newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		message.fromBytes(buf);
		for (MessageConsumer consumer : serverConsumers)
			if (!message.isConsumed())
				consumer.consume(message, disc, new BNBMessageContext());
	}
}
