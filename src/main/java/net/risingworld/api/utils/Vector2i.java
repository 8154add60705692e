package net.risingworld.api.utils;

/**
 * A vector of two ints, e.g. the coordinates of a worldpart.
 */
public class Vector2i {
}
