/*
 * Runs StandInGame twice in child JVMs, once as a dedicated server and once as a client host,
 * feeding each a scripted event list and keeping its whole output. Most tests search that output
 * for the pause log lines and the printed counters. Two tests run in this JVM instead: one on
 * SSEventHandler and one on ModuleDisableWorldTick.
 */
package com.pelravia.suspendedserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Lists;
import com.google.common.io.ByteStreams;
import com.pelravia.suspendedserver.asm.module.ModuleDisableWorldTick;
import com.pelravia.suspendedserver.proxy.CommonProxy;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class SuspendedServerTest
{
	private static String server;
	private static String client;

	@BeforeClass
	public static void playGames() throws Exception
	{
		// Trace: three paused ticks keep time at 0. After Alex joins, three ticks give time 3 and
		// 6 world tick events, two per tick. Sam joins and Alex leaves without a pause, so one
		// tick gives time 4. Sam leaving pauses, and two more ticks leave time at 4.
		server = play("server", "tick 3\njoin Alex\ntick 3\njoin Sam\nleave Alex\ntick\nleave Sam\ntick 2\n");
		// Host joins from the arguments. Trace: menu before lan still ticks, giving time 1, and
		// chat after lan gives time 2. Menu after lan pauses, so time stays 2; close gives 3. With
		// Guest joined, menu no longer pauses and time reaches 4.
		client = play("client Host", "menu\ntick\nclose\nlan\nchat\ntick\nclose\nmenu\ntick\nclose\ntick\njoin Guest\nmenu\ntick\n");
	}

	private static String play(String arguments, String events) throws Exception
	{
		// A fresh JVM gives each run its own static state and its own LaunchClassLoader, so the
		// two games never share an event bus or handlers.
		List<String> command = Lists.newArrayList(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "StandInGame");
		command.addAll(Arrays.asList(arguments.split(" ")));
		Process game = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		game.getOutputStream().write(events.getBytes());
		// Closing standard input makes the child's readLine return null, so its loop ends, it
		// exits, and the read below reaches end of stream.
		game.getOutputStream().close();
		return new String(ByteStreams.toByteArray(game.getInputStream()));
	}

	@Test
	public void coremodStopsTheWorldWhilePaused()
	{
		assertTrue(server.contains("start.\ntime 0, entity updates 0, world tick events 0\n"));
	}

	@Test
	public void serverStartPauses()
	{
		assertTrue(server.contains("Pausing Server due to:  initial server start."));
	}

	@Test
	public void joinUnpauses()
	{
		assertTrue(server.contains("Unpausing Server due to:  player joined.\ntime 3,"));
	}

	@Test
	public void onlyTheLastPlayerLeavingPauses()
	{
		assertTrue(server.contains("events 6\ntime 4, entity updates 4, world tick events 8\n[suspendedserver/INFO] Pausing Server due to:  last player left.\ntime 4,"));
	}

	@Test
	public void clientMenuPausesTheServer()
	{
		assertTrue(client.contains("Pausing Server due to:  all clients paused.\ntime 2,"));
	}

	@Test
	public void closingTheMenuUnpauses()
	{
		assertTrue(client.contains("Unpausing Server due to:  not all clients paused anymore.\ntime 3,"));
	}

	@Test
	public void noPauseInSingleplayerForChatOrWithAnotherPlayer()
	{
		assertTrue(client.contains("MinecraftServer\ntime 1,") && client.endsWith("\ntime 4, entity updates 4, world tick events 8\n"));
		// Equal first and last index means at most one Pausing line, the one that
		// clientMenuPausesTheServer requires.
		assertEquals(client.indexOf("Pausing"), client.lastIndexOf("Pausing"));
	}

	@Test
	public void pausedServerTickUnpausesOnlyForAnUnpausedPlayer()
	{
		// Runs on the plain classes with no transformers, setting the mod's statics by hand where
		// StandInGame uses @Mod.Instance and @SidedProxy.
		SuspendedServer.instance = new SuspendedServer();
		SuspendedServer.proxy = new CommonProxy();
		SuspendedServer.proxy.registerHandlers();
		MinecraftServer server = new MinecraftServer();
		FMLCommonHandler.instance().server = server;
		EntityPlayerMP player = new EntityPlayerMP(server.world, "Alex");
		server.func_184103_al().func_181057_v().add(player);
		SSEventHandler.handleClientPause(player.func_110124_au().toString(), false);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		assertTrue(SSEventHandler.skipTick);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		assertFalse(SSEventHandler.skipTick);
	}

	@Test
	public void worldTickModuleRefusesWorldServerWithoutTick()
	{
		// World's class has no method that ticks, so the module must throw when it is given
		// World's bytes under WorldServer's name.
		RuntimeException e = assertThrows(RuntimeException.class, () -> new ModuleDisableWorldTick().transform("", "net.minecraft.world.WorldServer", ByteStreams.toByteArray(getClass().getResourceAsStream("/net/minecraft/world/World.class"))));
		assertEquals("Could not find tick method in net.minecraft.world.WorldServer", e.getMessage());
	}
}
