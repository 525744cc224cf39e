// Replacement for the library's message context: its sender is this process's client.
package com.pelravia.lib.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class BNBMessageContext
{
	public final EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
}
