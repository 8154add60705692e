package net.risingworld.api.events.player.world;

import commons.objects.ObjectElement;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;

/**
 * This event is fired whenever a player destroy an object. 
 * This can be a "static" or "dynamic" objects like terrain objects or objects from spawners.
 * 
 * 
 * @see net.risingworld.api.objects.Player
 * @see net.risingworld.api.Server
 */
public class PlayerRemoveObjectEvent extends PlayerObjectEvent implements Cancellable {

	/**
	 * Starts false, so the removal goes ahead unless a listener calls setCancelled(true). A later
	 * call overrides an earlier one.
	 */
	boolean cancelled = false;
	
	/* dynamic object constructor */
	public PlayerRemoveObjectEvent (Player player, ObjectElement object) {
		super (player, object);
	}
	
	/* static object constructor */
	public PlayerRemoveObjectEvent (Player player, short objectid, byte variation, int x, int y, int z, short posx, short posy, short posz, short rotx, short roty, short rotz, int info, byte status) {
		// Used when no ObjectElement is at hand. The object id, variant, chunk and local position,
		// rotation, info and status are passed to the base event as separate values.
		super (player, objectid, variation, x, y, z, posx, posy, posz, rotx, roty, rotz, info, status);
	}
	
	@Override
	public boolean isCancelled() {
		return cancelled;
	}
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;	
	}
}
