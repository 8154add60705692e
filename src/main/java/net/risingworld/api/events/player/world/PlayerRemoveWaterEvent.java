package net.risingworld.api.events.player.world;

import net.risingworld.api.objects.Player;

/**
 *  This event is fired whenever a player removes a water field from the world. 
 * 
 */
public class PlayerRemoveWaterEvent extends PlayerWorldEditEvent {
	
	/**
	 * Id of the removed water field; the coordinates are passed on to the base event and kept
	 * there.
	 */
	private int waterID;

	public PlayerRemoveWaterEvent (Player player, int waterID, int x, int y, int z, int plx, int ply, int plz) {
		super (player, x, y, z, plx, ply, plz);
		
		this.waterID = waterID;
	}
	
	/**
	 * @return Returns the id of the removed water field.
	 */
	public int getWaterID () {
		return waterID;
	}
}
