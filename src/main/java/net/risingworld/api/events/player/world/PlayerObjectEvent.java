package net.risingworld.api.events.player.world;

import commons.objects.ObjectElement;

import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3i;

/**
 * Base class of the events about an object in the world, either a "dynamic" object the server
 * holds as an {@link ObjectElement} or a "static" one given by its values.
 */
public abstract class PlayerObjectEvent extends PlayerEvent {

	private ObjectElement object;

	public PlayerObjectEvent(Player player, ObjectElement object) {
		super(player);
		this.object = object;
	}

	public PlayerObjectEvent(Player player, short objectID, byte variation, int cx, int cy, int cz, short x, short y, short z, short rotx, short roty, short rotz, int info, byte status) {
		this(player, new ObjectElement(objectID, variation, cx, cy, cz, x, y, z, rotx, roty, rotz, info, status));
	}

	public short getObjectTypeID() {
		return object.typeID;
	}

	public byte getObjectVariation() {
		return object.variation;
	}

	/**
	 * @return The chunk the object lies in.
	 */
	public Vector3i getChunkPosition() {
		return new Vector3i(object.cx, object.cy, object.cz);
	}

	/**
	 * @return The object's position inside its chunk, as the raw values it was built with.
	 */
	public Vector3i getObjectPosition() {
		return new Vector3i(object.x, object.y, object.z);
	}

	/**
	 * @return The object's rotation, as the raw values it was built with.
	 */
	public Vector3i getObjectRotation() {
		return new Vector3i(object.rotx, object.roty, object.rotz);
	}

	public int getObjectInfo() {
		return object.info;
	}

	public byte getObjectStatus() {
		return object.status;
	}
}
