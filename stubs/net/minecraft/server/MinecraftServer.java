// Stand-in for the game's server with one world.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MinecraftServer
{
	public final WorldServer world = new WorldServer(this);
	private final PlayerList playerList = new PlayerList();

	public int func_71233_x()
	{
		return playerList.func_181057_v().size();
	}

	public PlayerList func_184103_al()
	{
		return playerList;
	}

	/**
	 * Ticks a single world, unlike the game's loop over every loaded dimension.
	 */
	public void func_71190_q()
	{
		FMLCommonHandler.instance().onPreWorldTick(world);
		world.func_72835_b();
		world.func_72939_s();
		FMLCommonHandler.instance().onPostWorldTick(world);
	}
}
