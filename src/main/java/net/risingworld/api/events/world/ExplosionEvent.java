package net.risingworld.api.events.world;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.events.Event;
import net.risingworld.api.objects.WorldItem;
import net.risingworld.api.utils.Vector3f;

/**
 * This event is fired when an explosion takes place in the world.<br>
 * The coordinates of the center of the explosion are represented by a {@link Vector3f} object. <br>
 * The damage dealt to players, npcs and the world can be adjusted separately.<br>
 * 
 * The enabled events can generate chain reactions, such as when an explosion is carried out in the vicinity of gas bottles or other objects that produce explosions of their own.<br> 
 * If the chain explosions are disabled, only the explosion will take place, without creating further explosions via other explosive materials. <br>
 * If this event is cancelled, the explosion does not affect the world.<br>
 */
public class ExplosionEvent extends Event implements Cancellable {
	
	private Vector3f position;
	private WorldItem relatedItem;
	private short playerdamage;
	private short npcdamage;
	private short worlddamage;
	private boolean triggerexplosives;
	private boolean cancel = false;
	
	/**
	 * All three damage targets start at the same value, and listeners can then change each one
	 * separately.
	 */
	public ExplosionEvent (Vector3f position, WorldItem item, short damage) {
		this.position = position;
		this.relatedItem = item;
		this.worlddamage = damage;
		this.npcdamage = damage;
		this.playerdamage = damage;
		// Chain explosions are on by default only for positive damage. For example, damage 0 or -5
		// gives false and damage 1 gives true.
		this.triggerexplosives = damage > 0;
	}
	
	public Vector3f getPosition () {
		return position;
	}
	
	public void setPosition (Vector3f position) {
		// Only the components are copied, so the vector passed in is not kept by this event.
		setPosition (position.x, position.y, position.z);
	}
	
	public void setPosition (float x, float y, float z) {
		// Writes into the stored Vector3f instead of replacing the reference, so a vector obtained
		// earlier from getPosition sees the new values.
		this.position.set (x, y, z);
	}
	
	/**
	 * Gets the {@link WorldItem} which is being used when this {@code ExplosionEvent} 
	 * takes place. 
	 * 
	 * @return The {@link WorldItem}. Can be {@code null}. 
	 */
	public WorldItem getRelatedItem () {
		return relatedItem;
	}
	
	/**
	 * Sets the damage amount for players (default: the damage of the explosion). 
	 * @param damage The new damage.
	 */
	public void setPlayerDamage (short damage) {
		this.playerdamage = damage;
	}
	
	public short getPlayerDamage () {
		return playerdamage;
	}
	
	/**
	 * Sets the damage amount for npcs and other entities (default: the damage of the explosion). 
	 * @param damage The new damage.
	 */
	public void setNpcDamage (short damage) {
		this.npcdamage = damage;
	}
	
	public short getNpcDamage () {
		return npcdamage;
	}
	
	/**
	 * Sets the damage amount for the world (default: the damage of the explosion).
	 * @param damage The new damage.
	 */
	public void setWorldDamage (short damage) {
		this.worlddamage = damage;
	}
	
	public short getWorldDamage () {
		return worlddamage;
	}
	
	/**
	 * Defines if chain explosions will be created (default: true if the damage is greater than 0), e.g. triggered by gas tanks. 
	 * @param set true to trigger other explosives, otherwise false.
	 */
	public void setTriggerExplosives (boolean set) {
		this.triggerexplosives = set;
	}
	
	public boolean isTriggerExplosivesEnabled () {
		return triggerexplosives;
	}

	@Override
	public boolean isCancelled () {
		return cancel;
	}

	@Override
	public void setCancelled (boolean cancel) {
		this.cancel = cancel;
	}
	
}
