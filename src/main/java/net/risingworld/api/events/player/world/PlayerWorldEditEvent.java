package net.risingworld.api.events.player.world;

import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3i;

/**
 * Base class of the events about a field a player edits in the world, given by its chunk (x, y, z)
 * and its block inside that chunk (plx, ply, plz).
 */
public abstract class PlayerWorldEditEvent extends PlayerEvent {

	private Vector3i chunk;
	private Vector3i block;

	public PlayerWorldEditEvent(Player player, int x, int y, int z, int plx, int ply, int plz) {
		super(player);
		this.chunk = new Vector3i(x, y, z);
		this.block = new Vector3i(plx, ply, plz);
	}

	public Vector3i getChunkPosition() {
		return chunk;
	}

	public Vector3i getBlockPosition() {
		return block;
	}
}
