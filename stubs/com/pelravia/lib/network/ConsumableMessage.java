// Replacement for the library's message that a consumer marks as consumed.
package com.pelravia.lib.network;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public abstract class ConsumableMessage implements IMessage
{
	private boolean consumed;

	public boolean isConsumed()
	{
		return consumed;
	}

	public void setConsumed(boolean consumed)
	{
		this.consumed = consumed;
	}
}
