package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;

/**
 * Triggers when a player group changes.
 */
public class PlayerPermissionGroupChangeEvent extends PlayerEvent implements Cancellable {
	String oldGroup;
	String newGroup;
	
	private boolean cancelled = false;
	
	/**
	 * Argument order is old group, then new. Swapping them would reverse what both getters report.
	 */
	public PlayerPermissionGroupChangeEvent(Player player, String oldGroup, String newGroup) {
		super(player);
		this.oldGroup = oldGroup;
		this.newGroup = newGroup;
	}
	
	/**
	 * Get the new group of the player.
	 * 
	 * @return String
	 */
	public String getNewPermissionGroup() {
		return newGroup;
	}
	
	/**
	 * Get the old group of the player.
	 * 
	 * @return String
	 */
	public String getPreviousPermissionGroup() {
		// Always the constructor value; setNewPermissionGroup does not change it.
		return oldGroup;
	}
	
	/**
	 * Set new group for player.
	 */
	public void setNewPermissionGroup(String group) {
		// Replaces the target group only. Any string is accepted, including null.
		newGroup = group;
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
	 * Set whether the event is cancelled. <br>
	 * If the event was cancelled the plugin will not persist it, meaning the server
	 * will not know it happened.
	 */
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
