package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.zip.CRC32;

import CallaRia.RisingWorld.Notify.Main;
import CallaRia.RisingWorld.Notify.Notification;

import net.risingworld.api.Timer;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.events.player.PlayerConnectEvent;

import pluginapi.PluginManager;
import pluginapi.manager.PluginGuiManager;

/**
 * Stand-in for the game server, playing its part for the Notify plugin and no more: it loads the
 * plugin from a folder, then reads commands, one a line, from standard input:
 * connect NAME [admin], command NAME TEXT, notify NAME [SECONDS] TEXT, notifyall [SECONDS] TEXT,
 * hud NAME, wait SECONDS and quit. Everything that reaches the plugin runs on the main loop.
 */
public class ConsoleServer {

	private final Main plugin = new Main();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private int nextID = 1;

	/**
	 * Loads and enables the plugin from the folder, which is created if missing.
	 */
	public ConsoleServer(String folder) {
		new File(folder).mkdirs();
		onMainLoop(() -> PluginManager.loadPlugin(plugin, folder));
	}

	public static void main(String[] args) throws IOException {
		ConsoleServer server = new ConsoleServer(args.length > 0 ? args[0] : "plugins" + File.separator + "Notify");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.execute(line)) {
		}
		onMainLoop(server.plugin::onDisable);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Carries out one command line.
	 * 
	 * @return false after quit.
	 */
	public boolean execute(String line) {
		String[] words = line.trim().split("\\s+", 3);
		String command = words[0];
		String rest = words.length > 1 ? line.trim().substring(command.length()).trim() : "";
		String name = words.length > 1 ? words[1] : "";
		String text = words.length > 2 ? words[2] : "";
		Player player = players.get(name);
		switch (command) {
			case "":
				return true;
			case "quit":
				return false;
			case "wait":
				try {
					Thread.sleep(Math.max(0, (long) (Float.parseFloat(rest) * 1000)));
				} catch (NumberFormatException e) {
					System.out.println("Not a number of seconds: " + rest);
				} catch (InterruptedException e) {
					return false;
				}
				return true;
			case "connect":
				if (name.isEmpty()) {
					System.out.println("Missing player name");
					return true;
				}
				boolean newPlayer = player == null;
				Player joined = new Player(nextID++, name, text.equals("admin"));
				players.put(name, joined);
				onMainLoop(() -> PluginManager.triggerEvent(new PlayerConnectEvent(joined, newPlayer)));
				return true;
			case "notifyall":
				String[] all = withDuration(rest);
				List<net.risingworld.api.objects.Player> everyone = new ArrayList<>(players.values());
				onMainLoop(() -> {
					if (all[0] == null) Notification.sendToAll(everyone, all[1]);
					else Notification.sendToAll(everyone, all[1], Integer.parseInt(all[0]));
				});
				return true;
			case "command":
			case "notify":
			case "hud":
				break;
			default:
				System.out.println("Unknown command: " + command);
				return true;
		}
		if (player == null) {
			System.out.println("Unknown player: " + name);
		} else if (command.equals("command")) {
			onMainLoop(() -> PluginManager.triggerEvent(new PlayerCommandEvent(player, text)));
		} else if (command.equals("notify")) {
			String[] one = withDuration(text);
			onMainLoop(() -> {
				if (one[0] == null) Notification.sendToPlayer(player, one[1]);
				else Notification.sendToPlayer(player, one[1], Integer.parseInt(one[0]));
			});
		} else {
			printScreen(player);
		}
		return true;
	}

	/**
	 * Splits "[SECONDS] TEXT" into the seconds, or null, and the text.
	 */
	private static String[] withDuration(String text) {
		String[] words = text.split("\\s+", 2);
		if (words[0].matches("-?\\d{1,9}")) return new String[] { words[0], words.length > 1 ? words[1] : "" };
		return new String[] { null, text };
	}

	private static void printScreen(Player player) {
		for (Map<String, Object> state : PluginGuiManager.getScreen(player)) {
			StringBuilder line = new StringBuilder();
			for (Map.Entry<String, Object> entry : state.entrySet()) {
				Object value = entry.getValue();
				if (value instanceof byte[]) {
					CRC32 crc = new CRC32();
					crc.update((byte[]) value);
					value = "crc" + Long.toHexString(crc.getValue());
				} else if (entry.getKey().equals("text")) {
					value = "\"" + value + "\"";
				}
				line.append(entry.getKey().equals("type") ? "" : " " + entry.getKey() + "=").append(value);
			}
			System.out.println(line);
		}
		System.out.println("(" + player.getName() + "'s screen)");
	}

	/**
	 * Runs the task on the main loop, as the server runs all plugin code, and waits for it.
	 */
	public static void onMainLoop(Runnable task) {
		CountDownLatch done = new CountDownLatch(1);
		new Timer(0f, 0f, 1, () -> {
			try {
				task.run();
			} finally {
				done.countDown();
			}
		}).start();
		try {
			done.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
