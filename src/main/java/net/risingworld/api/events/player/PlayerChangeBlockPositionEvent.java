package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3i;

/**
 * Triggered when a player changes his blockposition.
 */
public class PlayerChangeBlockPositionEvent extends PlayerEvent implements Cancellable {

	private Vector3i newBlockPosition; // new blockPosition of the player
	private Vector3i oldBlockPosition; // old blockposition of the player

	/**
	 * Starts false, so the move goes through unless a handler calls setCancelled(true).
	 */
	private boolean cancelled = false;

	/**
	 * Argument order is new position, then old. Swapping them at a call site would reverse what
	 * both getters report.
	 */
	public PlayerChangeBlockPositionEvent(Player player, Vector3i newBlockPosition, Vector3i oldBlockPosition) {
		super(player);
		this.newBlockPosition = newBlockPosition;
		this.oldBlockPosition = oldBlockPosition;
	}

	/**
	 * Returns the new block position of the player.
	 * 
	 * @return Vector3i de xyz coord. of block
	 */
	public Vector3i getNewBlockPosition() {
		// Returns the stored instance itself, not a copy.
		return newBlockPosition;
	}

	/**
	 * Gets the previous block position of the player.
	 * 
	 * @return Vector3i de xyz coord. of block
	 */
	public Vector3i getOldBlockPosition() {
		return oldBlockPosition;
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
