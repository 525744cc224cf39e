// Stand-in for the game and Forge's loader: loads the coremod and the mod, then plays the events read from standard input.
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class StandInGame
{
	private final Map<String, EntityPlayerMP> players = new HashMap<>();
	private final MinecraftServer server;
	private Minecraft minecraft;
	private int worldTickEvents;

	public static void main(String[] args) throws Exception
	{
		String[] paths = System.getProperty("java.class.path").split(File.pathSeparator);
		URL[] sources = new URL[paths.length];
		for (int i = 0; i < paths.length; i++)
			sources[i] = new File(paths[i]).toURI().toURL();
		LaunchClassLoader loader = new LaunchClassLoader(sources);
		loader.registerTransformer("com.pelravia.lib.core.ModuleTransformer");
		IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) loader.loadClass("com.pelravia.suspendedserver.asm.ASMPlugin").newInstance();
		plugin.injectData(Collections.singletonMap("runtimeDeobfuscationEnabled", true));
		for (String transformer : plugin.getASMTransformerClass())
			loader.registerTransformer(transformer);
		loader.loadClass(StandInGame.class.getName()).getConstructor(String[].class).newInstance((Object) args);
	}

	public StandInGame(String[] args) throws Exception
	{
		boolean client = args[0].equals("client");
		server = client ? new IntegratedServer() : new MinecraftServer();
		FMLCommonHandler.instance().server = server;
		if (client)
			minecraft = new Minecraft((IntegratedServer) server);
		MinecraftForge.EVENT_BUS.register(this);
		Class<?> modClass = Class.forName("com.pelravia.suspendedserver.SuspendedServer");
		Object mod = modClass.newInstance();
		for (Field field : modClass.getFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
			else if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		}
		// Lifecycle events here are empty and sent by reflection in a fixed order, not through
		// FML's mod containers.
		for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent()})
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
		if (client)
		{
			minecraft.field_71439_g = new EntityPlayerSP(new World(null, true), args[1]);
			join(args[1]);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
		{
			String[] words = line.trim().split(" ");
			switch (words[0])
			{
				case "join":
					join(words[1]);
					break;
				case "leave":
					EntityPlayerMP player = players.remove(words[1]);
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
					server.func_184103_al().func_181057_v().remove(player);
					break;
				case "tick":
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						tick();
					System.out.println("time " + server.world.time + ", entity updates " + server.world.entityUpdates + ", world tick events " + worldTickEvents);
					break;
				case "lan":
					((IntegratedServer) server).isPublic = true;
					break;
				case "menu":
				case "chat":
					minecraft.field_71462_r = new GuiScreen(words[0].equals("menu"));
					MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(minecraft.field_71462_r));
					break;
				case "close":
					minecraft.field_71462_r = null;
			}
		}
	}

	private void join(String name)
	{
		EntityPlayerMP player = new EntityPlayerMP(server.world, name);
		players.put(name, player);
		server.func_184103_al().func_181057_v().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Client and server ticks run in turn on one thread, whereas the game's integrated server
	 * ticks on its own thread.
	 */
	private void tick()
	{
		if (minecraft != null)
		{
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		server.func_71190_q();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event)
	{
		worldTickEvents++;
	}
}
