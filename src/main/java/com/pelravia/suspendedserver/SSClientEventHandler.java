/*
 * Tracks on the client, in multiplayer only, whether the local player is in a screen whose
 * func_73868_f() is true, and tells the server each time that changes. Opening such a screen sends
 * a MessagePausePlayer and sets SuspendedServer.isClientPaused. The next client tick start with no
 * such screen sends another message and clears the flag. The flag makes the two handlers
 * alternate, so each pause message is followed by at most one resume message.
 */
package com.pelravia.suspendedserver;

import com.pelravia.lib.network.NetworkManager;
import com.pelravia.suspendedserver.network.MessagePausePlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SSClientEventHandler
{
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onInitGui(GuiScreenEvent.InitGuiEvent.Post event)
	{
		// The isClientPaused test stops repeat messages while already paused, since this event
		// fires on every screen init.
		if (!SuspendedServer.proxy.isSingleplayer() && !SuspendedServer.isClientPaused && event.getGui().func_73868_f())
		{
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			if (player != null)
			{
				MessagePausePlayer message = new MessagePausePlayer();
				// The message carries only the player's UUID string, and the same message type is
				// sent for both pausing and resuming.
				message.UUID = player.func_110124_au().toString();
				NetworkManager.INSTANCE.sendToServer(message);
				SuspendedServer.isClientPaused = true;
			}
		}
	}
	
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		if (event.phase == TickEvent.Phase.START && SuspendedServer.isClientPaused && !SuspendedServer.proxy.isSingleplayer())
		{
			Minecraft minecraft = Minecraft.func_71410_x();
			// Resumes when no screen is open or the open one's func_73868_f() is false; with a
			// null player nothing is sent and the flag stays set, so a later tick tries again.
			if ((minecraft.field_71462_r == null || !minecraft.field_71462_r.func_73868_f()) && minecraft.field_71439_g != null)
			{
				MessagePausePlayer message = new MessagePausePlayer();
				message.UUID = minecraft.field_71439_g.func_110124_au().toString();
				NetworkManager.INSTANCE.sendToServer(message);
				SuspendedServer.isClientPaused = false;
			}
		}
	}
}
