package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

/**
 * Triggered when a player types a command into the chat.
 */
public class PlayerCommandEvent extends PlayerEvent {

	private String command;

	public PlayerCommandEvent(Player player, String command) {
		super(player);
		this.command = command;
	}

	/**
	 * Get the whole command as the player typed it, e.g. "/notifyrefresh".
	 */
	public String getCommand() {
		return command;
	}
}
