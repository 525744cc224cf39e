// Stand-in for FML's ServerStarting event.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent
{
}
