package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

/**
 * Triggers if a player has lost the connection to the server, meaning the player has disconnected.<br>
 * This does not give insight on the reason the player has disconnected. Can be from voluntarily 
 * disconnected or connection issues, server shutdown, etc.
 */
public class PlayerDisconnectEvent extends PlayerEvent {

	/**
	 * Carries only the player. It does not implement Cancellable, so handlers have nothing to
	 * cancel.
	 */
	public PlayerDisconnectEvent(Player player) {
		super(player);
	}
}
