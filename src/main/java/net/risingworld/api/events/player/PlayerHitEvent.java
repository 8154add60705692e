package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3f;

/**
 * A player has attacked another player.
 */
public class PlayerHitEvent extends PlayerEvent implements Cancellable {
	
	private Player targetPlayer;
	private Vector3f damagePoint;
	
	private short damage;
	private float distance;
	
	private boolean cancelled = false;
	
	public PlayerHitEvent(Player hittingPlayer, Player targetPlayer, Vector3f damagePoint, short damage, float distance) {
		// The attacker is passed to PlayerEvent, so the inherited player accessor returns the
		// hitting player. The victim is held separately in targetPlayer.
		super(hittingPlayer);
		
		this.targetPlayer = targetPlayer;
		this.damagePoint = damagePoint;
		this.damage = damage;
		this.distance = distance;
	}
	
	/**
	 * Get the player who is hit by another player.
	 */
	public Player getTargetPlayer() {
		return targetPlayer;
	}
	
	/**
	 * Set the damage point (hit position) to a new position relative to the global origin.
	 */
	public void setDamagePosition(Vector3f position) {
		// Reads the components of position, so a null argument throws NullPointerException.
		setDamagePosition(position.x, position.y, position.z);
	}
	
	/**
	 * Set the damage point (hit position) to a new position relative to the global origin.
	 */
	public void setDamagePosition(float x, float y, float z) {
		// Mutates the vector given to the constructor in place. Any other holder of that same
		// instance sees the new position.
		damagePoint.set(x, y, z);
	}
	
	/**
	 * Get the damage point (hit position) relative to the global origin.
	 */
	public Vector3f getDamagePosition() {
		return damagePoint;
	}
	
	/**
	 * Set the damage which the player takes.
	 * @param damage	a number above 0. (100 means 100%)
	 */
	public void setDamage(short damage) {
		// Stored as a short, so the value cannot exceed 32767. Nothing here enforces the
		// documented lower bound.
		this.damage = damage;
	}
	
	/**
	 * Get the base damage that the player takes.
	 */
	public short getDamage() {
		return damage;
	}
	
	/**
	 * Get the distance between the 2 players.
	 */
	public float getDistance() {
		// Fixed at construction; there is no setter.
		return distance;
	}
	
	/**
	 * Get whether the event was cancelled.<br>
	 * If the event was cancelled the plugin will not persist it, meaning the server
	 * will not know it happened.
	 */
	@Override
	public boolean isCancelled() {
		return cancelled;
	}
	
	/**
	 * Set whether the event is cancelled.<br>
	 * If the event was cancelled the plugin will not persist it, meaning the server
	 * will not know it happened.
	 */
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
