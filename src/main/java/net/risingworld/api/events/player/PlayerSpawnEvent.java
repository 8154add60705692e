package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

/**
 * Triggered directly after a player spawned on the world.
 */
public class PlayerSpawnEvent extends PlayerEvent {

	private Vector3f spawnPosition; // worldposition
	private Quaternion spawnRotation; // playerrotation

	/**
	 * Position and rotation are stored as given, not copied.
	 */
	public PlayerSpawnEvent(Player player, Vector3f spawnPosition, Quaternion spawnRotation) {
		super(player);
		this.spawnPosition = spawnPosition;
		this.spawnRotation = spawnRotation;
	}

	/**
	 * Get the position the player spawned at. This position is relative to the world origin.
	 * 
	 * @return The position relative to the world origin. Do not use this position if the player already walked
	 *         around.
	 */
	public Vector3f getSpawnPosition() {
		// Returns the same instance held since construction, so changes made through it show up in
		// later calls.
		return spawnPosition;
	}
	
	/**
	 * Get the rotation the player spawned with.
	 * @return	get spawned rotation
	 */
	public Quaternion getSpawnRotation() {
		return spawnRotation;
	}

}
