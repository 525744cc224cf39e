/*
 * Handles incoming server-side messages. When the discriminator matches the pause-player
 * registration, it logs the message, passes the pause flag to SSEventHandler and marks the message
 * consumed. Other discriminators are left unconsumed. It always returns null, so no reply is sent.
 */
package com.pelravia.suspendedserver.network;

import com.pelravia.lib.network.BNBMessageContext;
import com.pelravia.lib.network.ConsumableMessage;
import com.pelravia.lib.network.MessageConsumer;
import com.pelravia.suspendedserver.ModInfo;
import com.pelravia.suspendedserver.SSEventHandler;
import com.pelravia.suspendedserver.SuspendedServer;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ServerMessageConsumer implements MessageConsumer
{
	@Override
	public IMessage consume(ConsumableMessage message, byte disc, BNBMessageContext ctx) 
	{
		if (disc == ModInfo.PacketDiscs.PAUSE_PLAYER) 
		{
			SuspendedServer.instance.getLog().debug("Packet recieved - " + ((MessagePausePlayer)message).UUID + " - " + ((MessagePausePlayer)message).unpause);
			// The player key comes from ctx.player, not from the UUID field carried in the
			// message.
			SSEventHandler.handleClientPause(ctx.player.func_110124_au().toString(), ((MessagePausePlayer)message).unpause);
			message.setConsumed(true);
		}
		return null;
	}
}
