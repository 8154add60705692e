package net.risingworld.api.worldelements;

/**
 * An element that a plugin places into the world of a player.
 */
public abstract class WorldElement {

}
