/*
 * Replacements for FMLCommonHandler's world-tick calls, which MinecraftServer is rewritten to
 * call; each one forwards to the handler only while SSEventHandler.skipTick is false.
 */
package com.pelravia.suspendedserver.asm;

import com.pelravia.suspendedserver.SSEventHandler;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class Hooks
{
	public static void onPreWorldTick (FMLCommonHandler instance, World world)
	{
		if (!SSEventHandler.skipTick)
			instance.onPreWorldTick(world);
	}
	
	public static void onPostWorldTick (FMLCommonHandler instance, World world)
	{
		if (!SSEventHandler.skipTick)
			instance.onPostWorldTick(world);
	}
}
