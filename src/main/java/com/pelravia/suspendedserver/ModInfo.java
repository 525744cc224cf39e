/*
 * Holds the constants that SuspendedServer's @Mod and @SidedProxy annotations read: the mod id,
 * name and version, plus the fully qualified class names loaded as the client proxy, the server
 * proxy and the server message consumer.
 */
package com.pelravia.suspendedserver;

public final class ModInfo
{
	public static final String MODID = "suspendedserver";
	public static final String MOD_NAME = "Suspended Server";
	public static final String VERSION = "1.2.0";
	public static final String CLIENT_PROXY = "com.pelravia.suspendedserver.proxy.ClientProxy";
	public static final String SERVER_PROXY = "com.pelravia.suspendedserver.proxy.CommonProxy";
	public static final String SERVER_MESSAGE_CONSUMER = "com.pelravia.suspendedserver.network.ServerMessageConsumer";
	
	public static final class PacketDiscs
	{
		public static byte PAUSE_PLAYER = (byte) 0xFF;
	}
}
