// Stand-in for the game's screens.
package net.minecraft.client.gui;

public class GuiScreen
{
	private final boolean pausesGame;

	public GuiScreen(boolean pausesGame)
	{
		this.pausesGame = pausesGame;
	}

	public boolean func_73868_f()
	{
		return pausesGame;
	}
}
