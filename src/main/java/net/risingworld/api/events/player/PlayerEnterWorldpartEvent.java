package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector2i;

/**
 * Triggers when a player transitions into a new worldpart.
 */
public class PlayerEnterWorldpartEvent extends PlayerEvent implements Cancellable {

	/**
	 * Worldparts are addressed by two integers, unlike chunks, which use three.
	 */
	private Vector2i newWorldpart; // new worldpart of the player
	private Vector2i oldWorldpart; // old worldpart of the player
	
	private boolean cancelled = false;

	/**
	 * Argument order is new worldpart, then old. Swapping them would reverse what both getters
	 * report.
	 */
	public PlayerEnterWorldpartEvent(Player player, Vector2i newWorldpart, Vector2i oldWorldpart) {
		super(player);
		this.newWorldpart = newWorldpart;
		this.oldWorldpart = oldWorldpart;
	}

	/**
	 * Returns the new worldpart of the player. 
	 * @return Vector2i the coordinates of the worldpart.
	 */
	public Vector2i getNewWorldpartCoordinates() {
		// Returns the stored instance itself, not a copy.
		return newWorldpart;
	}
	
	/**
	 * Returns the old worldpart of the player.
	 * @return Vector2i the coordinates of the worldpart.
	 */
	public Vector2i getOldWorldpartCoordinates() {
		return oldWorldpart;
	}
	
	/**
	 * Get whether the event was cancelled.<br>
	 * If the event was cancelled the plugin will not persist it, meaning the server
	 * will not know it happened.
	 */
	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Set whether the event is cancelled.<br>
	 * If the event was cancelled the plugin will not persist it, meaning the server
	 * will not know it happened.
	 */
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
