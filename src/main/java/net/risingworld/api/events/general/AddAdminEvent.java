package net.risingworld.api.events.general;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.events.Event;

/**
 * Triggered when a player has been added to the administration group.
 */
public final class AddAdminEvent extends Event implements Cancellable {
	
	private String playername;
	private long playerUID;
	
	/**
	 * Starts false, so the event goes through unless a handler calls setCancelled(true).
	 */
	private boolean cancelled = false;
	
	/**
	 * Name and UID are stored as given, with no check that they match. There are no setters, so
	 * handlers can only read them.
	 */
	public AddAdminEvent(String playername, long playerUID) {
		this.playername = playername;
		this.playerUID = playerUID;
	}
	
	/**
	 * Get the UID of a player who has been added to the admin group.
	 * @return	PlayerUID of a player.
	 */
	public long getPlayerUID() {
		// Only this event carries the UID; RemoveAdminEvent has just the name.
		return playerUID;
	}
	
	/**
	 * Get the name of a player who has been added to the admin group.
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
