// Replacement for the library's message consumer.
package com.pelravia.lib.network;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public interface MessageConsumer
{
	IMessage consume(ConsumableMessage message, byte disc, BNBMessageContext ctx);
}
