/*
 * Client-side proxy that adds a client event handler on top of the common setup and reports
 * singleplayer status from the running client instance.
 */
package com.pelravia.suspendedserver.proxy;

import com.pelravia.suspendedserver.SSClientEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ClientProxy extends CommonProxy
{
	@Override
	public void registerHandlers()
	{
		// Keeps the common SSEventHandler registration before adding the client handler.
		super.registerHandlers();

		final SSClientEventHandler handler = new SSClientEventHandler();

		// The same handler instance goes on both buses.
		FMLCommonHandler.instance().bus().register(handler);
		MinecraftForge.EVENT_BUS.register(handler);
	}

	@Override
	public boolean isSingleplayer()
	{
		final Minecraft minecraft = Minecraft.func_71410_x();
		return minecraft.func_71356_B() && !minecraft.func_71401_C().func_71344_c();
	}
}
