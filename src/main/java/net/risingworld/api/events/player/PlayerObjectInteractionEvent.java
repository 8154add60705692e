package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.events.player.world.PlayerObjectEvent;
import net.risingworld.api.objects.Player;

/**
 * Triggers when a player interacts with an <code>WorldObject</code>.
 */
public class PlayerObjectInteractionEvent extends PlayerObjectEvent implements Cancellable {
	
	private boolean isObjectSelectable;
	
	/**
	 * Starts false, so the interaction goes through unless a handler calls setCancelled(true).
	 */
	boolean cancelled = false;
	
	public PlayerObjectInteractionEvent(Player player, short objectID, byte objectVariation, int cx, int cy, int cz, short ox, short oy, short oz, short oxrot, short oyrot, short ozrot, int objectInfo, byte objectStatus, boolean isSelectable) {
		// Every argument except isSelectable goes to PlayerObjectEvent. Only the selectable flag
		// is held in this class.
		super(player, objectID, objectVariation, cx, cy, cz, ox, oy, oz, oxrot, oyrot, ozrot, objectInfo, objectStatus);
		
		isObjectSelectable = isSelectable;
	}
	
	/**
	 * Returns if player can interact with the object.
	 * Please note, that this methode is only true fot the main object of an collision.
	 * @return true if player can interact
	 */
	public boolean isObjectSelectable() {
		// Fixed at construction; handlers cannot change it.
		return isObjectSelectable;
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
