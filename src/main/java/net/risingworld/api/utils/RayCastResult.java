package net.risingworld.api.utils;

/**
 * What a raycast of a player hit.
 */
public class RayCastResult {
}
