package pluginapi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import commons.network.packets.APIGuiGetFileBrowserDirectory;

import net.risingworld.api.Plugin;
import net.risingworld.api.events.Event;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;

import pluginapi.manager.PluginGuiManager;

/**
 * Stand-in for the game server's plugin manager: it loads a plugin from its folder, keeps the
 * registered listeners and fires events to them, and sends packets to the game clients, whose
 * answers stand-in clients give at once.
 */
public class PluginManager {

	private static final Map<Plugin, String> paths = new HashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();

	/**
	 * Gives the plugin its folder and enables it.
	 */
	public static void loadPlugin(Plugin plugin, String path) {
		paths.put(plugin, path);
		plugin.onEnable();
	}

	public static String getPluginPath(Plugin plugin) {
		return paths.get(plugin);
	}

	public static void registerEventListener(Plugin plugin, Listener listener) {
		listeners.add(listener);
	}

	/**
	 * Calls each registered method marked with EventMethod whose parameter accepts the event.
	 */
	public static void triggerEvent(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventMethod.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * The player's client answers with the directory its file browser shows.
	 */
	public static void sendPacket(int playerID, APIGuiGetFileBrowserDirectory msg) {
		PluginCallbackManager.answer(msg.callbackID, PluginGuiManager.getFileBrowserDirectory(playerID));
	}
}
