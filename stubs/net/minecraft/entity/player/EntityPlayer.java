// Stand-in for the game's player; its offline UUID comes from its name.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public class EntityPlayer
{
	public final World field_70170_p;
	private final UUID uuid;

	public EntityPlayer(World world, String name)
	{
		field_70170_p = world;
		uuid = UUID.nameUUIDFromBytes(name.getBytes());
	}

	public UUID func_110124_au()
	{
		return uuid;
	}
}
