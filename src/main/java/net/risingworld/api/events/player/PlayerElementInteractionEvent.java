package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;
import net.risingworld.api.worldelements.WorldElement;

/**
 * Triggers when a player interacts with a <code>WorldElement</code>.
 */
public class PlayerElementInteractionEvent extends PlayerEvent implements Cancellable {

	/**
	 * Stored as given at construction; there is no setter.
	 */
	private WorldElement worldElement;

	/**
	 * Starts false, so the interaction goes through unless a handler calls setCancelled(true).
	 */
	boolean cancelled = false;

	public PlayerElementInteractionEvent(Player player, WorldElement worldElement) {
		super(player);

		this.worldElement = worldElement;
	}

	/**
	 * Returns the worldelement which was interacted with.
	 * 
	 * @return the worldelement.
	 */
	public WorldElement getWorldElement() {
		// Returns the stored instance, not a copy.
		return worldElement;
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
