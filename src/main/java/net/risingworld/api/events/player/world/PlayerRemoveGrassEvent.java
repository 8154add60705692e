package net.risingworld.api.events.player.world;

import net.risingworld.api.objects.Player;

/**
 *  This event is fired whenever a player remove a grassfield on the world. 
 * 
 */
public class PlayerRemoveGrassEvent extends PlayerWorldEditEvent {
	
	/**
	 * Id of the removed grass field; the coordinates are passed on to the base event and kept
	 * there.
	 */
	private int grassID;

	public PlayerRemoveGrassEvent (Player player, int grassID, int x, int y, int z, int plx, int ply, int plz) {
		super (player, x, y, z, plx, ply, plz);
		
		this.grassID = grassID;
	}
	
	/**
	 * @return Returns the id of the removed grassfield.
	 */
	public int getGrassID () {
		return grassID;
	}
}
