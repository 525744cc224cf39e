/*
 * Forge entry point for the mod. The proxy, chosen by side through @SidedProxy, registers the
 * event handlers in preInit and then sets up the network in init. On a non-singleplayer server
 * start, ticking begins paused until SSEventHandler sees a player join or finds an unpaused
 * player. isClientPaused is client-side state shared with SSClientEventHandler.
 */
package com.pelravia.suspendedserver;

import com.pelravia.lib.BNBGamingMod;
import com.pelravia.suspendedserver.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = ModInfo.MODID, version = ModInfo.VERSION, dependencies = "required-after:bnbgaminglib@[2.6.0,);", acceptableRemoteVersions = "*", customProperties = @Mod.CustomProperty(k = "serverMessageConsumer", v = ModInfo.SERVER_MESSAGE_CONSUMER), acceptedMinecraftVersions = "[1.10.2]")
public class SuspendedServer extends BNBGamingMod
{
	@Mod.Instance(ModInfo.MODID)
	public static SuspendedServer instance;

	@SidedProxy(clientSide = ModInfo.CLIENT_PROXY, serverSide = ModInfo.SERVER_PROXY)
	public static CommonProxy proxy;

	/**
	 * Set by SSClientEventHandler when it sends a pause message and cleared when it sends the
	 * resume message.
	 */
	public static boolean isClientPaused = false;

	public SuspendedServer()
	{

	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		proxy.registerHandlers();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.setupNetwork();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{

	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		if (!proxy.isSingleplayer())
			SSEventHandler.set(true, " initial server start.");
	}
}
