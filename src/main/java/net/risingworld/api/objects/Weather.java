package net.risingworld.api.objects;

/**
 * The Weather enum defines the available weather conditions for the game universe<br>
 *
 */
public enum Weather { Default, Clear, Overcast, Rain, RainThunder, HeavyRain, HeavyRainThunder, Storm, Fog, DenseFog }
