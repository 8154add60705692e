package net.risingworld.api.events.player;

import net.risingworld.api.events.Event;
import net.risingworld.api.objects.Player;

/**
 * Base class of the events caused by a player.
 */
public abstract class PlayerEvent extends Event {

	private Player player;

	public PlayerEvent(Player player) {
		this.player = player;
	}

	/**
	 * Get the player who caused this event.
	 */
	public Player getPlayer() {
		return player;
	}
}
