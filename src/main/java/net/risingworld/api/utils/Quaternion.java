package net.risingworld.api.utils;

/**
 * A rotation, e.g. of a player or an npc.
 */
public class Quaternion {
}
