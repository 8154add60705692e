package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3i;

/**
 * Triggers when a player transitions into a new chunk.
 * WARNING: Enters and leaves movement boundaries of chunks at high speeds, which can cause unwanted results. 
 * Consider other triggers for this use case, such as changing worldparts.
 */
public class PlayerEnterChunkEvent extends PlayerEvent implements Cancellable {

	/**
	 * Chunk coordinates are three integers, unlike worldparts in PlayerEnterWorldpartEvent, which
	 * use two.
	 */
	private Vector3i newChunk; // new chunk of the player
	private Vector3i oldChunk; // old chunk of the player
	
	private boolean cancelled = false;

	/**
	 * Argument order is new chunk, then old. Swapping them would reverse what both getters report.
	 */
	public PlayerEnterChunkEvent(Player player, Vector3i newChunk, Vector3i oldChunk) {
		super(player);
		this.newChunk = newChunk;
		this.oldChunk = oldChunk;
	}

	/**
	 * Returns the new chunk of the player. 
	 * @return Vector3i the coordinates of the chunk.
	 */
	public Vector3i getNewChunkCoordinates() {
		// Returns the stored instance itself, not a copy.
		return newChunk;
	}
	
	/**
	 * Returns the old chunk of the player.
	 * @return Vector3i the coordinates of the chunk.
	 */
	public Vector3i getOldChunkCoordinates() {
		return oldChunk;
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
