/*
 * Carries a player identifier string and a pause flag from client to server, encoded as an int
 * length, the string's bytes, then one boolean.
 */
package com.pelravia.suspendedserver.network;

import com.pelravia.lib.network.ConsumableMessage;
import com.pelravia.suspendedserver.SuspendedServer;

import io.netty.buffer.ByteBuf;

public class MessagePausePlayer extends ConsumableMessage
{	
	public String UUID;
	public boolean unpause;

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		// Reads the length first, then that many bytes, then the flag, matching the order toBytes
		// writes them.
		UUID = new String(buf.readBytes(buf.readInt()).array());
		unpause = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		byte[] bytes = UUID.getBytes();
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
		// The flag written comes from SuspendedServer.isClientPaused, not from the unpause field.
		buf.writeBoolean(SuspendedServer.isClientPaused);
	}
}
