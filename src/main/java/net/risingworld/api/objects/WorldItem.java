package net.risingworld.api.objects;

/**
 * An item lying in the world.
 */
public interface WorldItem {

}
