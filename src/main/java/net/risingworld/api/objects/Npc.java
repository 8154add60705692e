package net.risingworld.api.objects;

import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Vector3f;

/**
 * The class represents a non player character (npc) in the game.<br>
 *
 */
public interface Npc {
	
	/** 
	 * Gets the global ID that uniquely identifies the NPC in the game
	 * @return The global NPC id
	 */
	int getGlobalID();
	
	/** 
	 * Gets the type ID of the npc.
	 * @return The type id
	 */
	int getTypeID();
	
	/** 
	 * Returns true if the npc is transient.
	 * @return If the npc is transient
	 */
	boolean isTransient();
	
	/**
	 * Gets the name of the npc
	 * @return The npcs name
	 */
	String getName();
	
	/**
	 * Changes the name of the npc.
	 * @param name The new name
	 */
	void setName(String name);
	
	/** 
	 * Gets the age of the npc
	 * @return The age of the npc
 	*/
	int getAge();
	
	/**
	 * Change the age of an npc.<br>
	 * 
	 * @param age The age of the npc
	 */
	void setAge(int age);
	
	/**
	 * Gets the nearest player to the NPC
	 * @return The nearest player
	 */
	Player getNearestPlayer();
	
	/** 
	 * Gets the player the NPC is hostile to
	 * @return The player the npc is hostile to
	 */
	Player getHostilePlayer();
	
	/** 
	 * Gets the current position of the NPC
	 * @return The current position
	 */
	Vector3f getPosition();
	
	/**
	 * Sets the NPC's current position.
	 * 
	 * @param position The new position to set
	 */
	void setPosition(Vector3f position);
	
	/**
	 * Sets the NPC's current position.
	 * 
	 * @param x The new x coordinate
	 * @param y The new y coordinate
	 * @param z The new z coordinate
	 */
	void setPosition(float x, float y, float z);
	
	/**
	 * Moves a NPC to the new position.
	 * 
	 * @param position The new position to move the NPC to
	 */
	void moveTo(Vector3f position);
	
	/**
	 * Moves a NPC to the new position.
	 * 
	 * @param x The new x coordinate to move the NPC to
	 * @param y The new y coordinate to move the NPC to
	 * @param z The new z coordinate to move the NPC to
	 */
	void moveTo(float x, float y, float z);
	
	/**
	 * Gets the current rotation of a NPC
	 * @return The current rotation
	 */
	Quaternion getRotation();
	
	/**
	 * Sets a new rotation for the NPC
	 * @param rotation The new rotation
	 */
	void setRotation(Quaternion rotation);
	
	/**
	 * Sets a new rotation for the NPC
	 * 
	 * @param x The new rotation x value
	 * @param y The new rotation y value
	 * @param z The new rotation z value
	 */
	void setRotation(float x, float y, float z);
	
	/**
	 * Gets the current direction a NPC is facing
	 * @return Current view direction
	 */
	Vector3f getViewDirection();
	
	/**
	 * Sets a new direction for the NPC.
	 * @param newRot The new direction
	 */
	void setViewDirection(Vector3f newRot);
	
	/**
	 * Sets a new direction for the NPC.
	 * 
	 * @param x The new direction x value
	 * @param y The new direction y value
	 * @param z The new direction z value
	 */
	void setViewDirection(float x, float y, float z);

	/**
	 * Returns whether the NPC is in water
	 * @return If <code>true</code> the NPC is in water
	 */
	boolean isInWater();
	
	/**
	 * Returns whether the NPC is under water
	 * @return If <code>true</code> the NPC is under water
	 */
	boolean isUnderWater();
	
	/** 
	 * Returns whether the NPC is in lava
	 * @return If <code>true</code> the NPC is in lava
	 */
	boolean isInLava();
	
	/**
	 * Alerts the npc which makes it act hostile towards its enemy
	 * 
	 * @param state If <code>true</code> the npc is alerted, if false is not
	 */
	void setAlerted(boolean state);
	
	/**
	 * Alerts the npc which makes it act hostile towards its enemy
	 * 
	 * @param state If <code>true</code> the npc is alerted, if false is not
	 * @param duration Time the npc remains alerted
	 */
	void setAlerted(boolean state, int duration);
	
	/** 
	 * Returns whether the npc is currently alerted
	 * @return If <code>true</code> the npc is alerted
	 */
	boolean isAlerted();
	
	/**
	 * Gets the current health of the NPC
	 * @return The current health value
	 */
	int getHealth();
	
	/**
	 * Sets a new health value
	 * @param health The new health value
	 */
	void setHealth(int health);
	
	/**
	 * Gets the current hunger of the NPC
	 * @return The current hunger value
	 */
	int getHunger();
	
	/**
	 * Sets a new hunger value
	 * @param hunger The new hunger value
	 */
	void setHunger(int hunger);
	
	/**
	 * Gets the current thirst of the NPC
	 * @return The current thirst value
	 */
	int getThirst();
	
	/**
	 * Sets a new thirst value
	 * @param thirst The new thirst value
	 */
	void setThirst(int thirst);
	
	/**
	 * Returns whether the NPC is sleeping
	 * @return If <code>true</code> the NPC is sleeping
	 */
	boolean isSleeping();

	/**
	 * Returns whether the NPC is dead
	 * @return If <code>true</code> the NPC is dead
	 */
	boolean isDead();
	
	/**
	 * Kills a NPC
	 */
	void kill();

}
