// Stand-in for the game's server world: counts its ticks (the world's time) and entity updates.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
	public long time;
	public int entityUpdates;

	public WorldServer(MinecraftServer server)
	{
		super(server, false);
	}

	public void func_72835_b()
	{
		time++;
	}

	public void func_72939_s()
	{
		entityUpdates++;
	}
}
