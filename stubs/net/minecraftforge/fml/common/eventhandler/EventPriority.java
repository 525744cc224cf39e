// Stand-in for FML's event priorities.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority
{
	NORMAL, LOWEST
}
