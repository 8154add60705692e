package net.risingworld.api;

import net.risingworld.api.events.Listener;

import pluginapi.PluginManager;

/**
 * The base class of every plugin. The server creates the plugin from its folder, then calls
 * onEnable; onDisable is called when the server shuts down.
 */
public abstract class Plugin {

	public abstract void onEnable();

	public abstract void onDisable();

	/**
	 * Registers a listener, whose {@code EventMethod} methods receive the events the server fires.
	 */
	public void registerEventListener(Listener listener) {
		PluginManager.registerEventListener(this, listener);
	}

	/**
	 * Gets the folder the server loaded this plugin from.
	 * @return The path of the plugin folder.
	 */
	public String getPath() {
		return PluginManager.getPluginPath(this);
	}
}
