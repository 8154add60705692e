package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;

/**
 * Triggered when a player wants to connect to the server. The plugin can make
 * run-time checks (pro: sync, con: server takes longer to respond) or register
 * a <code>Task</code> which can do synchronization and persisting with the
 * server at its own time (pro: speed, synchronization; con: more code to write)
 */
public class PlayerConnectEvent extends PlayerEvent implements Cancellable {
	
	/**
	 * Starts as an empty string, so getDisconnectReason returns null only if a caller sets null.
	 */
	private String reason = "";
	/**
	 * Fixed at construction; there is no setter.
	 */
	private boolean newPlayer;
	
	private boolean cancelled = false;
	
	public PlayerConnectEvent(Player player, boolean newPlayer) {
		super(player);
		
		this.newPlayer = newPlayer;
	}
	
	/**
	 * Set the reason why a player is not allowed to connect to the world. This
	 * reason will be sent to the client and he will disconnect with this reason.
	 * Note that if you don't cancel the event there is a good reason not to set the
	 * reason.
	 * 
	 * @param reason <b>Please note!</b> that the reason must not contain '%' or '#'
	 *               characters. It will be sent to the player!
	 */
	public void setDisconnectReason(String reason) {
		// Only stores the text. Setting it does not cancel the event; setCancelled must be called
		// for the player to be refused.
		this.reason = reason;
	}
	
	/**
	 * Get the disconnect reason which will be sent to the client.
	 * 
	 * @see #setDisconnectReason(String)
	 */
	public String getDisconnectReason() {
		return reason;
	}
	
	/**
	 * Get whether the player has been playing on this world before or not.
	 * 
	 * @return false if the player has already played on this world, true if its the
	 *         first connection to this world.
	 */
	public boolean isNewPlayer() {
		// True means this is the player's first connection to this world.
		return newPlayer;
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
