// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent
{
	protected GuiScreen gui;

	public GuiScreen getGui()
	{
		return gui;
	}

	public static class InitGuiEvent extends GuiScreenEvent
	{
		public static class Post extends InitGuiEvent
		{
			/**
			 * Forge's Post also takes the button list.
			 */
			public Post(GuiScreen gui)
			{
				this.gui = gui;
			}
		}
	}
}
