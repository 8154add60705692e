package net.risingworld.api.events.player.world;

import commons.world.Plant;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;

/**
 * The {@code PlayerRemoveVegetationEvent} is called if a player removes a vegetation object from the world, 
 * damages or destroys the object.
 * 
 * The event is cancellable.
 */
public class PlayerRemoveVegetationEvent extends PlayerVegetationEvent implements Cancellable {

	/**
	 * Starts false, so the event stays uncancelled unless a listener sets it. A later setCancelled
	 * call overrides an earlier one.
	 */
	boolean cancelled = false;
	
	public PlayerRemoveVegetationEvent (Player player, Plant plant) {
		super (player, plant);
	}
	
	/**
	 * Used when no Plant instance is at hand. The plant id, placement, rotation and cut flag go to
	 * the base event directly.
	 */
	public PlayerRemoveVegetationEvent (Player player, short plantid, int x, int y, int z, short posx, short posy, short posz, short rotx, short roty, short rotz, boolean cut) {
		super (player, plantid, x, y, z, posx, posy, posz, rotx, roty, rotz, cut);
	}
	
	@Override
	public boolean isCancelled () {
		return cancelled;
	}
	
	@Override
	public void setCancelled (boolean cancel) {
		cancelled = cancel;	
	}
	
}
