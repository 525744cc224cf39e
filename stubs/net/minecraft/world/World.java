// Stand-in for the game's world.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class World
{
	public final boolean field_72995_K;
	private final MinecraftServer server;

	public World(MinecraftServer server, boolean remote)
	{
		this.server = server;
		field_72995_K = remote;
	}

	/**
	 * The game's base World returns null here; only WorldServer returns its server.
	 */
	public MinecraftServer func_73046_m()
	{
		return server;
	}
}
