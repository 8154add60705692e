package net.risingworld.api.utils;

/**
 * Animations a player can play, e.g. while holding a custom item.
 */
public enum Animation { Weapon1HandIdle }
