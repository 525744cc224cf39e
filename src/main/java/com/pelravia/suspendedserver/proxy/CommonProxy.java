/*
 * Base proxy that registers the pause message for the server side, wires one SSEventHandler into
 * both event buses, and reports false for singleplayer unless a subclass overrides it.
 */
package com.pelravia.suspendedserver.proxy;

import com.pelravia.lib.network.NetworkManager;
import com.pelravia.suspendedserver.ModInfo;
import com.pelravia.suspendedserver.SSEventHandler;
import com.pelravia.suspendedserver.network.MessagePausePlayer;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class CommonProxy 
{
    public void setupNetwork()
    {
    	// ServerMessageConsumer compares incoming messages against the returned discriminator, so
    	// this must run before any pause message is consumed.
    	ModInfo.PacketDiscs.PAUSE_PLAYER = NetworkManager.INSTANCE.registerMessage(Side.SERVER, MessagePausePlayer.class);
    }
	
    public void registerHandlers()
    {

		final SSEventHandler handler = new SSEventHandler();
	
		FMLCommonHandler.instance().bus().register(handler);
		MinecraftForge.EVENT_BUS.register(handler);
    }
    
    public boolean isSingleplayer()
    {
    	return false;
    }
}
