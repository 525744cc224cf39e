// Stand-in for FML's common handler.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	public MinecraftServer server;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public EventBus bus()
	{
		return MinecraftForge.EVENT_BUS;
	}

	public MinecraftServer getMinecraftServerInstance()
	{
		return server;
	}

	/**
	 * The posted event drops the world and side that FML's WorldTickEvent carries.
	 */
	public void onPreWorldTick(World world)
	{
		bus().post(new TickEvent.WorldTickEvent(TickEvent.Phase.START));
	}

	public void onPostWorldTick(World world)
	{
		bus().post(new TickEvent.WorldTickEvent(TickEvent.Phase.END));
	}
}
