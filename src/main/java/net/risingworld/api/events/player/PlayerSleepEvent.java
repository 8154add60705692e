package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

/**
 * Triggers when a player starts/stops sleeping.
 */
public final class PlayerSleepEvent extends PlayerEvent {
	
	private boolean sleeping = false;
	
	public PlayerSleepEvent(Player player, boolean sleeping) {
		super(player);
		// True means the player went to sleep; false means the player woke up.
		this.sleeping = sleeping;
	}
	
	/**
	 * Get true if the player is currently in bed sleeping, or false if the player just woke up.
	 * @return	true if the player is sleeping, false otherwise.
	 */
	public boolean isSleeping() {
		return sleeping;
	}
}
