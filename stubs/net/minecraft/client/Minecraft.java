// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.server.integrated.IntegratedServer;

public class Minecraft
{
	private static Minecraft instance;
	public EntityPlayerSP field_71439_g;
	public GuiScreen field_71462_r;
	private final IntegratedServer server;

	public Minecraft(IntegratedServer server)
	{
		this.server = server;
		instance = this;
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	/**
	 * Unlike the game, this ignores whether the integrated server is running.
	 */
	public boolean func_71356_B()
	{
		return server != null;
	}

	public IntegratedServer func_71401_C()
	{
		return server;
	}
}
