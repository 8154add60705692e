package net.risingworld.api.events.player.world;

import commons.world.Plant;

import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3i;

/**
 * Base class of the events about a plant in the world, either one the server holds as a
 * {@link Plant} or one given by its values.
 */
public abstract class PlayerVegetationEvent extends PlayerEvent {

	private Plant plant;

	public PlayerVegetationEvent(Player player, Plant plant) {
		super(player);
		this.plant = plant;
	}

	public PlayerVegetationEvent(Player player, short plantid, int x, int y, int z, short posx, short posy, short posz, short rotx, short roty, short rotz, boolean cut) {
		this(player, new Plant(plantid, x, y, z, posx, posy, posz, rotx, roty, rotz, cut));
	}

	public short getPlantTypeID() {
		return plant.typeID;
	}

	/**
	 * @return The chunk the plant grows in.
	 */
	public Vector3i getChunkPosition() {
		return new Vector3i(plant.cx, plant.cy, plant.cz);
	}

	/**
	 * @return The plant's position inside its chunk, as the raw values it was built with.
	 */
	public Vector3i getPlantPosition() {
		return new Vector3i(plant.x, plant.y, plant.z);
	}

	/**
	 * @return The plant's rotation, as the raw values it was built with.
	 */
	public Vector3i getPlantRotation() {
		return new Vector3i(plant.rotx, plant.roty, plant.rotz);
	}

	/**
	 * @return true if the plant was cut down rather than removed.
	 */
	public boolean isCut() {
		return plant.cut;
	}
}
