/*
 * Decides on the server when world ticking stops. skipTick is the shared switch: injected
 * WorldServer code and Hooks read it, and only set writes it. UUIDs lists the players reported
 * paused. handleClientPause updates that list and pauses once every online player is in it. Login,
 * logout and the per-tick check resume or pause the server as players come and go.
 */
package com.pelravia.suspendedserver;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SSEventHandler
{
	public static boolean skipTick = false;
	/**
	 * add keeps duplicates and remove drops only one occurrence, so a UUID reported paused twice
	 * needs two resumes to leave the list.
	 */
	public static List<String> UUIDs = new ArrayList<String>();
	
	@SubscribeEvent
	public void onPlayerLeave (PlayerEvent.PlayerLoggedOutEvent event)
	{
		UUIDs.remove(event.player.func_110124_au().toString());
		// Pauses only when field_72995_K is false, the game is not singleplayer and func_71233_x()
		// returns 1.
		if (!event.player.field_70170_p.field_72995_K && !SuspendedServer.proxy.isSingleplayer() && event.player.field_70170_p.func_73046_m().func_71233_x() == 1)
			set(true, " last player left."); 
	}
	
	@SubscribeEvent
	public void onPlayerJoin (PlayerEvent.PlayerLoggedInEvent event)
	{
		if (!event.player.field_70170_p.field_72995_K && !SuspendedServer.proxy.isSingleplayer() && skipTick)
			set(false, " player joined.");
	}
	
	@SubscribeEvent
	public void onServerTick (TickEvent.ServerTickEvent event)
	{
		if (event.phase == TickEvent.Phase.START && skipTick && !SuspendedServer.proxy.isSingleplayer())
		{
			List<EntityPlayerMP> players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();
			for (EntityPlayerMP player : players)
			{
				// The repeated skipTick test means only the first player outside the list triggers
				// an unpause; the rest of the loop then does nothing.
				if (!UUIDs.contains(player.func_110124_au().toString()) && skipTick)
					set(false, " found unpaused player.");
			}
		}
	}
	
	/**
	 * Logs first, then sets skipTick; a null reason logs just the prefix. For example, set(true, "
	 * all clients paused.") logs "Pausing Server due to:  all clients paused." with two spaces.
	 */
	public static void set (boolean pause, String reason)
	{
		String message = pause ? "Pausing Server due to: " : "Unpausing Server due to: ";
		
		if (reason != null)
			message += reason;
		
		SuspendedServer.instance.getLog().info(message);
		skipTick = pause;
	}

	public static void handleClientPause (String uuid, boolean unpause)
	{
		if (!SuspendedServer.proxy.isSingleplayer())
		{
			if (unpause)
				UUIDs.remove(uuid);
			else
				UUIDs.add(uuid);
			
			List<EntityPlayerMP> players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();
			
			// With no players online the loop is empty and the server pauses. Example: A is
			// already listed, B reports a pause, both are found in the list, the loop ends and
			// set(true) runs.
			for (EntityPlayerMP player : players)
			{
				if (!UUIDs.contains(player.func_110124_au().toString()))
				{
					if (skipTick)
						set(false, " not all clients paused anymore.");
					return;
				}
			}
				
			set(true, " all clients paused.");
		}
	}
}
