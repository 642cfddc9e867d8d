// Stand-in: the server and host runner. Datapacks: the built resources, then the folders given.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;
import com.dalleria.dynamicnutrition.DynamicNutritionNeoForge;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class MinecraftServer {
	private final PlayerList playerList = new PlayerList();
	private final ModContainer container = new ModContainer();
	private final RegisterCommandsEvent commands = new RegisterCommandsEvent();
	private final List<Path> packs = new ArrayList<>(List.of(Path.of("target", "classes")));
	private final Minecraft client = Minecraft.getInstance();

	/**
	 * Unlike the real server, building this one boots the mod in-process. It creates fresh event
	 * buses and posts common setup and payload registration. It then runs a datapack reload,
	 * registers commands and posts ServerStartedEvent, in that order.
	 */
	public MinecraftServer(String... packFolders) throws Exception {
		NeoForge.EVENT_BUS = BusBuilder.builder().build();
		client.player = null;
		var modBus = BusBuilder.builder().build();
		new DynamicNutritionNeoForge(modBus, container);
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		for (String folder : packFolders) packs.add(Path.of(folder));
		run("reload");
		NeoForge.EVENT_BUS.post(commands);
		NeoForge.EVENT_BUS.post(new ServerStartedEvent(this));
	}

	public static void main(String[] args) throws Exception {
		var server = new MinecraftServer(args);
		var in = new Scanner(System.in);
		while (in.hasNextLine()) server.run(in.nextLine());
		NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
	}

	public PlayerList getPlayerList() { return playerList; }

	public void run(String line) throws Exception {
		String[] words = (line + "  ").split(" ", 3);
		String name = words[1], rest = words[2].trim();
		switch (words[0]) {
			case "join" -> {
				playerList.add(new ServerPlayer(name));
				if (client.player == null) client.player = new LocalPlayer(name);
				post(new PlayerEvent.PlayerLoggedInEvent(), name);
			}
			case "eat" -> {
				var event = new LivingEntityUseItemEvent.Finish();
				event.item = new ItemStack(() -> rest.contains(":") ? rest : "minecraft:" + rest);
				post(event, name);
			}
			case "tick" -> {
				// A tick here only increments each player's tickCount and posts
				// PlayerTickEvent.Post. No other game tick work runs.
				for (int i = Integer.parseInt(name); i-- > 0; ) {
					for (ServerPlayer player : playerList) {
						player.tickCount++;
						post(new PlayerTickEvent.Post(), player.name);
					}
				}
			}
			case "die", "return" -> {
				var event = new PlayerEvent.Clone();
				event.wasDeath = words[0].equals("die");
				ServerPlayer player = new ServerPlayer(name);
				player.copyAttachments(playerList.set(playerList.indexOf(player(name)), player), event.wasDeath);
				post(event, name);
			}
			case "dimension" -> post(new PlayerEvent.PlayerChangedDimensionEvent(), name);
			case "leave" -> {
				post(new PlayerEvent.PlayerLoggedOutEvent(), name);
				playerList.remove(player(name));
			}
			case "config" -> System.out.println(((IConfigScreenFactory) container.get(IConfigScreenFactory.class)).createScreen(container, null));
			case "run" -> {
				try {
					commands.dispatcher.execute(rest, new CommandSourceStack(name.equals("console") ? null : player(name)));
				} catch (RuntimeException e) {
					System.out.println(e.getMessage());
				}
			}
			case "reload" -> {
				// No ResourceManager is used here: listeners read straight from the pack folders.
				for (var listener : NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).listeners) listener.reload(packs);
			}
		}
	}

	public ServerPlayer player(String name) { return playerList.stream().filter(player -> player.name.equals(name)).findFirst().orElseThrow(); }

	private void post(PlayerEvent event, String name) {
		event.player = player(name);
		NeoForge.EVENT_BUS.post(event);
	}
}
