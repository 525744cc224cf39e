// Stand-in for the game's integrated server; open to LAN when public.
package net.minecraft.server.integrated;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer
{
	public boolean isPublic;

	public boolean func_71344_c()
	{
		return isPublic;
	}
}
