package net.risingworld.api.objects;

import net.risingworld.api.callbacks.Callback;
import net.risingworld.api.gui.GuiElement;
import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.RayCastResult;
import net.risingworld.api.utils.SoundInformation;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.utils.Vector3i;
import net.risingworld.api.worldelements.WorldElement;

/**
 * getID holds only for the current session, so anything kept across sessions should use getUID or
 * getDbID.
 */
public interface Player {
		
	/** 
	 * Gets the temporary ID of the player
	 * @return The temporary player id of this session
	 */
	int getID();
	
	/** 
	 * Gets the unique player id.
	 * @return The player unique id
	 */
	long getUID();
	
	/** 
	 * Gets the player's unique database id
	 * @return The database id
	 */
	int getDbID();
	
	/**
	 * Gets the player's name
	 * @return The player name as string
	 */
	String getName();
	
	/**
	 * Gets the time when the player has played last on this server
	 * @return The last time online
	 */
	long getLastTimeOnline();
	
	/**
	 * Gets the play time of this session
	 * @return The time the player has been playing on the server this session.
	 */
	int getCurrentPlayTime();
	
	/**
	 * Gets the total play time 
	 * @return Total time the player has been on this server
	 */
	int getTotalPlayTime();
	
	/** 
	 * Gets the name of the permission group this player belongs to.
	 * @return The permission group as string
	 */
	String getPermissionGroup();
	
	/**
	 * Assigns the player to another permission group
	 * @param name the name of the group as string
	 */
	void setPermissionGroup(String name);
	
	/**
	 * Gets the value of a permission that had been assigned.
	 * 
	 * @param permission The permission string of which the value get
	 * @return The permission's value
	 */
	Object getPermissionValue(String permission);
	
	/**
	 * Sets the value of a permission.
	 * 
	 * @param permission The permission string name
	 * @param value The value of the permission
	 */
	void setPermissionValue(String permission, Object value);
	
	/**
	 * Tells whether this player has admin rights
	 * @return If true, the player is admin
	 */
	boolean isAdmin();
	
	/**
	 * Sets the administrator rights of the player
	 * @param admin If true, the player will get admin rights
	 */
	void setAdmin(boolean admin);
		
	/**
	 * Gets the player's inventory
	 * @return The player's inventory
	 */
	Inventory getInventory();

	/** 
	 * Gets the player's currently equipped item
	 * @return Equipped item
	 */
	Item getEquippedItem();
	
	/** 
	 * Sends a message to a player's chat.
	 * @param message The message to send
	 */
	void sendTextMessage(String message);
	
	/** 
	 * Sends a yell message.
	 * @param message The message to send
	 */
	void sendYellMessage(String message);
	
	/**
	 * Sets a player option
	 * 
	 * @param key A key string
	 * @param option The option value
	 */
	void setOption(String key, Object option);
	
	/**
	 * Assigns an attribute to a player that contains data which can be get from the player again.
	 * 
	 * @param key A key string under which the data will be stored
	 * @param attributevalue The data object to set
	 * @see #getAttribute(String)
	 */
	void setAttribute(String key, Object attributevalue);
	
	/**
	 * Gets a value that has been assigned to a player with key.
	 * 
	 * @param key A key string to get the attribute from
	 * @return The data object belonging to the key
	 * @see #setAttribute(String, Object)
	 */
	Object getAttribute(String key);
	
	/** 
	 * Checks whether a attribute for a given key exists
	 * @param key The key to check
	 * @return <code>true</code> if attribute exists
	 * @see #setAttribute(String, Object)
	 * @see #getAttribute(String)
	 */
	boolean hasAttribute(String key);
	
	/**
	 * Deletes a value that has been assigned to a player with this key.
	 * 
	 * @param key A key string to delete
	 * @see #setAttribute(String, Object)
	 */
	void deleteAttribute(String key);
	
	/**
	 * Gets the current position of the player
	 * @return The current position
	 */
	Vector3f getPosition();	
	
	/**
	 * Sets the player's current position.<br>
	 * 
	 * @param position The new position to set
	 */
	void setPosition(Vector3f position);
	
	/**
	 * Sets the player's current position.<br>
	 * 
	 * @param x The new x coordinate
	 * @param y The new y coordinate
	 * @param z The new z coordinate
	 */
	void setPosition(float x, float y, float z);
	
	/**
	 * Moves the player to the new position.
	 * 
	 * @param position The new position to move the player to
	 * @param speed The speed which the player should move with
	 * 
	 */
	void moveTo(Vector3f position, float speed);
	
	/**
	 * Moves the player to the new position.
	 * 
	 * @param x The new x coordinate to move the player to
	 * @param y The new y coordinate to move the player to
	 * @param z The new z coordinate to move the player to
	 * @param speed The speed which the player should move with
	 * 
	 */
	void moveTo(float x, float y, float z, float speed);

	/**
	 * Gets the chunk position of the player
	 * @return The chunk position of the player
	 */
	Vector3i getChunkPosition();
	
	/**
	 * Gets the block position of the player in this chunk
	 * @return The block position of the player
	 */
	Vector3i getBlockPosition();
	
	/**
	 * Sets the player's position based on the block and chunk coordinates.
	 * 
	 * @param chunkpos The new chunk position of the player
	 * @param blockpos The new block position of the player in the given chunk
	 */
	void setChunkAndBlockPosition(Vector3i chunkpos, Vector3i blockpos);
	
	/**
	 * Sets the player's position based on the block and chunk coordinates.
	 * 
	 * @param chunkX New chunk x position
	 * @param chunkY New chunk y position
	 * @param chunkZ New chunk z position
	 * @param blockX New block x position
	 * @param blockY New block y position
	 * @param blockZ New block z position
	 */
	void setChunkAndBlockPosition(int chunkX, int chunkY, int chunkZ, int blockX, int blockY, int blockZ);
		
	/**
	 * Gets the current rotation of a player
	 * @return The current player rotation
	 */
	Quaternion getRotation();
	
	/**
	 * Sets a new rotation for the player.
	 * @param newRot The new rotation
	 */
	void setRotation(Quaternion newRot);
	
	/**
	 * Sets a new rotation for the player.
	 * 
	 * @param x x rotation
	 * @param y y rotation
	 * @param z z rotation
	 */
	void setRotation(float x, float y, float z);
	
	/**
	 * Gets the current direction a player is facing
	 * @return Current view direction
	 */
	Vector3f getViewDirection();
	
	/**
	 * Sets a new direction for the player.
	 * @param newRot The new direction
	 */
	void setViewDirection(Vector3f newRot);
	
	/**
	 * Sets a new direction for the player.
	 * 
	 * @param x x direction
	 * @param y y direction
	 * @param z z direction
	 */
	void setViewDirection(float x, float y, float z);
	
	
	void shake(float strength, float duration);

	/** 
	 * Returns whether a player is crouching
	 * @return If <code>true</code> the player is crouching
	 */
	boolean isCrouching();
	
	/** 
	 * Returns whether a player is laying on the ground
	 * @return If <code>true</code> the player is laying on the ground
	 */
	boolean isLaying();
	
	/**
	 * Returns whether a player is sitting
	 * @return If <code>true</code> the player is sitting
	 */
	boolean isSitting();
	
	/** 
	 * Returns whether a player is playing piano
	 * @return If <code>true</code> the player is playing piano
	 */
	boolean isPlayingPiano();

	/**
	 * Returns whether a player is in water
	 * @return If <code>true</code> the player is in water
	 */
	boolean isInWater();
	
	/**
	 * Returns whether a player is under water
	 * @return If <code>true</code> the player is under water
	 */
	boolean isUnderWater();
	
	/** 
	 * Returns whether a player is in lava
	 * @return If <code>true</code> the player is in lava
	 */
	boolean isInLava();
	
	/**
	 * Returns whether a player is sleeping
	 * @return If <code>true</code> the player is sleeping
	 */
	boolean isSleeping();
	
	/**
	 * En-/Disables a players creative mode state.
	 * @param state Whether creative mode should be enabled or disabled
	 * @see #isCreativeModeEnabled()
	 */
	void setCreativeModeEnabled(boolean state);
	
	/**
	 * Returns whether player currently is in creative mode
	 * @return If <code>true</code> the creative mode is enabled for the player
	 * @see #setCreativeModeEnabled(boolean)
	 */
	boolean isCreativeModeEnabled();
	
	/**
	 * Gets a players current health value
	 * @return Current health value
	 */
	int getHealth();
	
	/**
	 * Sets a new health value
	 * @param health New health value
	 */
	void setHealth(int health);
	
	/**
	 * Gets the current hunger state of a player
	 * @return The current hunger state
	 * @see #setHunger(int)
	 */
	int getHunger();
	
	/**
	 * Sets a new hunger state
	 * @param hungerstate The new hunger state
	 * @see #getHunger()
	 */
	void setHunger(int hungerstate);
	
	/**
	 * Gets the current thirst state of a player
	 * @return The current thirst state
	 * @see #setThirst(int)
	 */
	int getThirst();
	
	/**
	 * Sets a new thirst state
	 * @param thirststate The new thirst state
	 * @see #getThirst()
	 */
	void setThirst(int thirststate);
	
	/**
	 * Checks if a player has broken bones.
	 * 
	 * @return If <code>true</code> the player has broken bones
	 */
	boolean hasBrokenBones();
	
	/**
	 * Sets whether the player has broken bones.
	 * 
	 * @param brokenbones If <code>true</code> the player gets a broken bone
	 */
	void setBrokenBones(boolean brokenbones);
	
	/**
	 * Checks if a player is bleeding
	 * 
	 * @return If <code>true</code> the player is bleeding
	 */
	boolean isBleeding();
	
	/**
	 * Sets whether the player is bleeding.
	 * 
	 * @param bleeding If <code>true</code> the player is bleeding
	 */
	void setBleeding(boolean bleeding);
	
	/**
	 * Checks if a player is in flying mode
	 * 
	 * @return If <code>true</code> the player is flying
	 */
	boolean isFlying();
	
	/**
	 * Sets the player's flying mode.
	 * 
	 * @param flying If <code>true</code> the player gets set to flying mode
	 */
	void setFlying(boolean flying);
	
	/**
	 * Returns whether the player is dead
	 * @return If <code>true</code> the player is dead
	 */
	boolean isDead();
	
	/**
	 * Kills the player
	 */
	void kill();
	
	/**
	 * Respawns the player at the last set respawn position.
	 * 
	 */
	void respawn();
	
	/**
	 * Respawns the player at defined position
	 * 
	 * @param newpos The position where the player will be repawned
	 * @param newrot The rotation which the player will have after respawn
	 */
	void respawn(Vector3f newpos, Quaternion newrot);
	
	/** 
	 * Gets the respawn position of the player
	 * @return The last respawn position
	 */
	Vector3f getRespawnPosition();

	/**
	 * Gets the current temperature level of a player.
	 * @return Current temperature state
	 * @see #setTemperature(int)
	 */
	int getTemperature();
	
	/**
	 * Sets a new temperature level
	 * @param temperature New temperature value
	 * @see #getTemperature()
	 */
	void setTemperature(int temperature);
	
	/** 
	 * Returns whether player is invisible for other players
	 * @return <code>true</code> if player is invisible
	 * @see #setInvisible(boolean)
	 */
	boolean isInvisible();
	
	/**
	 * Sets the invisible state of a player.
	 * 
	 * @param state If <code>true</code>, the player is set invisible
	 * @see #isInvisible()
	 */
	void setInvisible(boolean state);
	
	/**
	 * Gets the language set for the players current settings
	 * @return The language the player is using as string
	 */
	String getLanguage();
		
	/**
	 * Gets the language for the players system settings
	 * @return The language the player is using on system as string
	 */
	String getSystemLanguage();
	
	/**
	 * Returns whether this client is a Steam version
	 * @return If <code>true</code> the client is a Steam version
	 */
	boolean isSteamVersion();
	
	/**
	 * Shows the map to the player.
	 * @param fullscreen Whether the map should be opened in fullscreen mode
	 */
	void showMap(boolean fullscreen);
	
	/**
	 * Shows the map to the player.
	 * @param fullscreen Whether the map should be opened in fullscreen mode
	 * @param position The position that the map will focus
	 * @param zoomin Whether the map will zoom in
	 */
	void showMap(boolean fullscreen, Vector3f position, boolean zoomin);
	
	/**
	 * Hides the map if it has been opened.
	 */
	void hideMap();
	
	/**
	 * Registers keys for this player.
	 * 
	 * @param keys The keys you want to register
	 */
	void registerKeys(int... keys);
	
	/**
	 * Unregisters keys for this player
	 * 
	 * @param keys The keys you want to unregister
	 */
	void unregisterKeys(int... keys);
	
	/**
	 * Checks whether a key has been registered for this player
	 * 
	 * @param key Key id to be checked
	 * @return Whether key has been registered
	 * @see Player#registerKeys(int...)
	 * @see Player#unregisterKeys(int...)
	 */
	boolean isKeyRegistered(int key);
	
	/**
	 * Gets all keys that had been registered for this player
	 * 
	 * @return An array containing all registered key values
	 * @see Player#registerKeys(int...)
	 * @see Player#unregisterKeys(int...)
	 */
	int[] getRegisteredKeys();
	
	void setListenForKeyInput(boolean state);
	
	boolean isListeningForKeyInput();
	
	void disableClientsideKeys(int... keys);
	
	/**
	 * A call with no arguments binds to this overload, never to the varargs one below. Only an
	 * explicit int array, even an empty one, reaches that one.
	 */
	void enableClientsideKeys();
	
	void enableClientsideKeys(int... keys);
	
	/**
	 * Enables or disables the visibility of the mouse cursor
	 * @param state showing it if <code>true</code>, not otherwise
	 */
	void setMouseCursorVisible(boolean state);
	
	void setMouseCursorCoordinates(float x, float y, boolean isRelative);
	
	boolean isConnected();
	
	/** 
	 * Gets the players ping to the server
	 * @return The ping
	 */
	int getPing();
	
	/**
	 * Returns the player ip address
	 * @return The player ip address
	 */
	String getIP();

	/**
	 * Kicks the player from the server
	 * @param reason The reason why the player was kicked as text
	 */
	void kick(String reason);
	
	/** 
	 * Bans the player from the server
	 * @param reason The reason why the player was banned as text
	 */
	void ban(String reason);
	
	/**
	 * Bans the player from the server for a time span
	 * @param reason The reason why the player was banned as text
	 * @param duration The time span until the player is unbanned
	 */
	void ban(String reason, int duration);
	
	void enableAreaSelectionTool();
	
	void setAreaSelectionData(Area data);
	
	/**
	 * Returns nothing itself; the Area reaches the caller only through the callback, so code right
	 * after this call cannot use it.
	 */
	void getAreaSelectionData(Callback<Area> callback);
	
	void disableAreaSelectionTool();
	
	/**
	 * Sets whether the player is listening for object interactions.
	 * 
	 * @param enabled Whether to listen for object interactions
	 */
	void setListenForObjectInteractions(boolean enabled);
	
	/**
	 * Returns true if player is listening for object interactions.<br>
	 * 
	 * @return Whether player is listening for object interactions
	 */
	boolean isListeningForObjectInteractions();
	
	/**
	 * Gets the world position that corresponds to the on screen position.
	 * 
	 * @param x X position in screen, if isRelative is false this is in pixels, otherwise relative
	 * @param y Y position in screen, if isRelative is false this is in pixels, otherwise relative
	 * @param isRelative If true X and Y position are handled in relative terms
	 * @param result Receives the world position
	 */
	void getScreenToWorldPosition(float x, float y, boolean isRelative, Callback<Vector3f> result);
		
	/** Casts a new ray that starts at the players location and goes in player view direction.
	 * 
	 *  @param maxdistance The max distance the ray will be traced
	 *  @param result Receives the raycast result
	 */
	void raycast(int maxdistance, Callback<RayCastResult> result);
	
	/** Casts a new ray that starts at a given location.
	 * 
	 *  @param origin The start position of the ray
	 *  @param maxdistance The max distance the ray will be traced
	 *  @param result Receives the raycast result
	 */
	void raycast(Vector3f origin, int maxdistance, Callback<RayCastResult> result);
	
	/**
	 * Casts a new ray that starts at the given on screen position.
	 * 
	 *  @param x X position in screen, if isRelative is false this is in pixels, otherwise relative
	 *  @param y Y position in screen, if isRelative is false this is in pixels, otherwise relative
	 *  @param isRelative If true X and Y position are handled in relative terms
	 *  @param maxdistance The max distance the ray will be traced
	 *  @param result Receives the raycast result
	 */
	void raycastFromScreenPosition(float x, float y, boolean isRelative, int maxdistance, Callback<RayCastResult> result);
	
	
	/**
	 * Adds a new GuiElement to a player's HUD
	 * 
	 * @param element The GuiElement to add to the HUD
	 */
	void addGuiElement(GuiElement element);
	
	/**
	 * Removes an existing GuiElement from a player's HUD
	 * 
	 * @param element The GuiElement to remove from the HUD
	 */
	void removeGuiElement(GuiElement element);
	
	/**
	 * Removes all current GuiElements from the HUD
	 */
	void removeAllGuiElements();
	
	/**
	 * Sets the visibility of a GuiElement for this player.
	 * 
	 * @param element The GuiElement that should be affected
	 * @param state The visibility state
	 */
	void setGuiElementVisible(GuiElement element, boolean state);
	
	/**
	 * Adds a new WorldElement to the Player.
	 * 
	 * @param element The WorldElement to add to the player
	 * @see #removeWorldElement(WorldElement)
	 */
	void addWorldElement(WorldElement element);
	
	/**
	 * Removes an existing WorldElement from the player.
	 * 
	 * @param element The WorldElement to remove from the player
	 */
	void removeWorldElement(WorldElement element);
	
	/**
	 * Removes all current WorldElements from the player
	 */
	void removeAllWorldElements();

	/**
	 * Plays a new Sound on the player
	 * 
	 * @param info The SoundInformation specifying sound data like file etc.
	 * @return The id of the sound as int
	 */
	int playSound(SoundInformation info);
	
	/**
	 * Plays a new Sound at a position.<br>
	 * This sound is only played on this player.
	 * 
	 * @param info The SoundInformation specifying sound data like file etc.
	 * @param position The position of where the sound should be played
	 * @return The id of the sound as int
	 */
	int playSound(SoundInformation info, Vector3f position);
	
	/**
	 * Plays a new Sound only on this player with defined data at defined position.
	 * 
	 * @param info The SoundInformation specifying sound data like file etc.
	 * @param loop Whether the sound should be played again as soon as it has finished
	 * @param volume The volume the sound should be played at
	 * @param pitch The pitch in which the sound should be played
	 * @param min The minimum distance
	 * @param max The maximum distance
	 * @param position The position of where the sound should be played
	 * @return The id of the sound as int
	 */
	int playSound(SoundInformation info, boolean loop, float volume, float pitch, float min, float max, Vector3f position);
	
	/**
	 * Plays a game sound.<br>
	 * This sound is only played on this player.
	 * 
	 * @param name The name of the sound to play
	 * @return The id of the sound as int
	 */
	int playGameSound(String name);
	
	/**
	 * Plays a game sound at a position.<br>
	 * This sound is only played on this player.
	 * 
	 * @param name The name of the sound to play
	 * @param position The position of where the sound should be played
	 * @return The id of the sound as int
	 */
	int playGameSound(String name, Vector3f position);
	
	/**
	 * Plays a game sound at a position.<br>
	 * This sound is only played on this player.
	 * 
	 * @param name The name of the sound to play
	 * @param position The position of where the sound should be played
	 * @param group The name of a group
	 * @param g The group gain
	 * @return The id of the sound as int
	 */
	int playGameSound(String name, Vector3f position, String group, float g);
	
	/**
	 * Stops a sound
	 * 
	 * @param soundid The ID of the sound 
	 */
	void stopSound(int soundid);
	
	/**
	 * Enables the games general music for this player
	 */
	void enableGameMusic();
	
	/**
	 * Disables the games general music for this player
	 */
	void disableGameMusic();
	
	/**
	 * Connects the player to a TeamSpeak server.
	 * @param host The server host
	 * @param port The server port
	 * @param pw The server password
	 */
	void connectToTeamSpeak(String host, int port, String pw);
	
}
