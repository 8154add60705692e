package pluginapi;

import java.util.HashMap;
import java.util.Map;

import net.risingworld.api.callbacks.Callback;

/**
 * Stand-in for the game server's callback registry: a request to a game client carries the id of
 * its callback, and the client's answer is handed to the callback registered under that id.
 */
public class PluginCallbackManager {

	private static final Map<Integer, Callback<?>> callbacks = new HashMap<>();
	private static int nextID = 0;

	/**
	 * @return The id the answer will carry.
	 */
	public static synchronized int registerCallback(Callback<?> callback) {
		callbacks.put(nextID, callback);
		return nextID++;
	}

	/**
	 * Hands an answer to the callback registered under its id, once.
	 */
	@SuppressWarnings("unchecked")
	public static void answer(int callbackID, Object value) {
		Callback<Object> callback;
		synchronized (PluginCallbackManager.class) {
			callback = (Callback<Object>) callbacks.remove(callbackID);
		}
		if (callback != null) {
			callback.onCall(value);
		}
	}
}
