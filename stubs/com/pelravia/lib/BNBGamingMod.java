// Replacement for the library mod's base class: the mod's log, and the server message consumer that its @Mod names.
package com.pelravia.lib;

import com.pelravia.lib.network.MessageConsumer;
import com.pelravia.lib.network.NetworkManager;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BNBGamingMod
{
	public BNBGamingMod()
	{
		for (Mod.CustomProperty property : getClass().getAnnotation(Mod.class).customProperties())
			if (property.k().equals("serverMessageConsumer"))
				try
				{
					NetworkManager.INSTANCE.serverConsumers.add((MessageConsumer) Class.forName(property.v()).newInstance());
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
	}

	public Logger getLog()
	{
		return LogManager.getLogger(getClass().getAnnotation(Mod.class).modid());
	}
}
