package net.risingworld.api.events.general;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.events.Event;

/**
 * Triggered when a  player has been removed from the administration group.
 */
public final class RemoveAdminEvent extends Event implements Cancellable {
	
	/**
	 * Only the name is kept, so handlers cannot identify the player by UID here.
	 */
	private String playername;
	
	/**
	 * Starts false, so the event goes through unless a handler calls setCancelled(true).
	 */
	private boolean cancelled = false;
	
	public RemoveAdminEvent(String playername) {
		this.playername = playername;
	}
	
	/**
	 * Get the name of a player who has been removed from the admin group.
	 * @return	PlayerName of a player.
	 */
	public String getPlayerName() {
		return playername;
	}
	
	/**
	 * Get whether the event was cancelled.<br>
	 * If the event was cancelled the plugin will not persist it, meaning the server will not know it happened.
	 */
	@Override
	public boolean isCancelled() {
		return cancelled;
	}
	
	/**
	 * Set whether the event is cancelled.<br>
	 * If the event was cancelled the plugin will not persist it, meaning the server will not know it happened.
	 */
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
