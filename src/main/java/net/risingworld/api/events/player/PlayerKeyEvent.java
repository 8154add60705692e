package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

/**
 * Triggers when a player presses or releases a button.
 * Buttons include basic movement like wasd or jumping, opening the inventory or even mouse movements.
 * Note that these buttons can be freely defined by the player and might not match up with this event.
 */
public class PlayerKeyEvent extends PlayerEvent {
	
	private int key;
	private boolean pressed;
	
	/**
	 * Key is a raw int code taken as given.
	 */
	public PlayerKeyEvent(Player player, int key, boolean pressed) {
		super(player);
		
		this.key = key;
		this.pressed = pressed;
	}
	
	/**
	 * Get WHICH key has changed in this event.
	 */
	public int getKeyCode() {
		return key;
	}
	
	/**
	 * Get whether the key has been pressed (true) or released (false).
	 */
	public boolean isPressed() {
		// True on press and false on release, so each physical key change produces its own event.
		return pressed;
	}
}
