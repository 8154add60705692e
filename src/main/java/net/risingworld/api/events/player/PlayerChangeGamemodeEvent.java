package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Gamemode;

/**
 * Triggered when a player's gamemode is going to change.
 */
public class PlayerChangeGamemodeEvent extends PlayerEvent implements Cancellable {

	private Gamemode newGameMode;

	private boolean cancelled = false;
	/**
	 * Stays null until the two-argument setCancelled is called. The one-argument overload leaves
	 * it unchanged.
	 */
	private String cancelReason = null;

	public PlayerChangeGamemodeEvent(Player player, Gamemode gamemode) {
		super(player);
		this.newGameMode = gamemode;
	}

	/**
	 * Get the new gamemode of the player.
	 * 
	 * @return Gamemode instance
	 */
	public Gamemode getNewGamemode() {
		return newGameMode;
	}
	
	/**
	 * Sets the new gamemode of the player.
	 * Adventure and Stranded are not valid gamemode and therefore not accepted.
	 * @param mode Gamemode instance
	 */
	public void setNewGamemode(Gamemode mode) {
		// Null, Adventure and Stranded are rejected with a message on stderr. The previous mode is
		// kept and no exception is thrown.
		if (mode == null || mode == Gamemode.Adventure || mode == Gamemode.Stranded) {
			System.err.println("Gamemode '" + mode + "' not supported");
			return;
		}
		
		newGameMode = mode;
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
	
	/**
	 * Set whether the event is cancelled and store the reason for it. <br>
	 * If the event was cancelled the plugin will not persist it, meaning the server
	 * will not know it happened.
	 * 
	 * @param cancel true to cancel the event.
	 * @param reason the reason must not contain '%' or '#' characters. It will be sent to the player!
	 */
	public void setCancelled(boolean cancel, String reason) {
		// Cancel flag and reason are set together. Calling this with false still overwrites any
		// reason set earlier.
		cancelled = cancel;
		cancelReason = reason;
	}
	
	/**
	 * Returns null if no reason was ever given.
	 */
	public String getCancelReason() {
		return cancelReason;
	}
}
