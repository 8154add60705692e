package net.risingworld.api.utils;

/**
 * The order of the constants fixes their ordinal values, so reordering changes ordinal() results.
 */
public enum Gamemode {
    /** The player will have a healthbar and will be able to use the weapons to mine, build and fight. */
    Survival,
    /** The player will have unlimited access but no health bar.*/
    Creative,
    Adventure,
    Stranded;
}
