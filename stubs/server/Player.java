/*
 * Imitates a connected game player holding only an id, a name and an admin flag; chat messages go
 * to standard output and added gui elements go to PluginGuiManager, while every other method
 * ignores its arguments and returns null, zero or false.
 */
package server;

import net.risingworld.api.callbacks.Callback;
import net.risingworld.api.gui.GuiElement;
import net.risingworld.api.objects.Inventory;
import net.risingworld.api.objects.Item;
import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.RayCastResult;
import net.risingworld.api.utils.SoundInformation;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.utils.Vector3i;
import net.risingworld.api.worldelements.WorldElement;

import pluginapi.manager.PluginGuiManager;

/**
 * Stand-in for the game server's connected player: its id, name and admin rights, chat messages
 * printed to the console, and gui elements sent to its stand-in client. It has no body in a world,
 * so the rest of the API does nothing and answers nothing.
 */
public class Player implements net.risingworld.api.objects.Player {

	private final int id;
	private final String name;
	private boolean admin;

	public Player(int id, String name, boolean admin) {
		this.id = id;
		this.name = name;
		this.admin = admin;
	}

	@Override public int getID() { return id; }
	@Override public String getName() { return name; }
	@Override public boolean isAdmin() { return admin; }
	@Override public void setAdmin(boolean admin) { this.admin = admin; }

	@Override
	public void sendTextMessage(String message) {
		// Prints the message to the console with the player's name in brackets, where the game
		// would send it to that player's chat.
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public void addGuiElement(GuiElement element) {
		// Hands the element to PluginGuiManager, whose per-player screen the console's hud command
		// prints; removeGuiElement and removeAllGuiElements below do nothing, so they never take
		// away elements added here.
		PluginGuiManager.addGuiElement(this, element);
	}

	@Override public long getUID() { return 0; }
	@Override public int getDbID() { return 0; }
	@Override public long getLastTimeOnline() { return 0; }
	@Override public int getCurrentPlayTime() { return 0; }
	@Override public int getTotalPlayTime() { return 0; }
	@Override public String getPermissionGroup() { return null; }
	@Override public void setPermissionGroup(String name) {}
	@Override public Object getPermissionValue(String permission) { return null; }
	@Override public void setPermissionValue(String permission, Object value) {}
	@Override public Inventory getInventory() { return null; }
	@Override public Item getEquippedItem() { return null; }
	@Override public void sendYellMessage(String message) {}
	@Override public void setOption(String key, Object option) {}
	@Override public void setAttribute(String key, Object attributevalue) {}
	@Override public Object getAttribute(String key) { return null; }
	@Override public boolean hasAttribute(String key) { return false; }
	@Override public void deleteAttribute(String key) {}
	@Override public Vector3f getPosition() { return null; }
	@Override public void setPosition(Vector3f position) {}
	@Override public void setPosition(float x, float y, float z) {}
	@Override public void moveTo(Vector3f position, float speed) {}
	@Override public void moveTo(float x, float y, float z, float speed) {}
	@Override public Vector3i getChunkPosition() { return null; }
	@Override public Vector3i getBlockPosition() { return null; }
	@Override public void setChunkAndBlockPosition(Vector3i chunkpos, Vector3i blockpos) {}
	@Override public void setChunkAndBlockPosition(int chunkX, int chunkY, int chunkZ, int blockX, int blockY, int blockZ) {}
	@Override public Quaternion getRotation() { return null; }
	@Override public void setRotation(Quaternion newRot) {}
	@Override public void setRotation(float x, float y, float z) {}
	@Override public Vector3f getViewDirection() { return null; }
	@Override public void setViewDirection(Vector3f newRot) {}
	@Override public void setViewDirection(float x, float y, float z) {}
	@Override public void shake(float strength, float duration) {}
	@Override public boolean isCrouching() { return false; }
	@Override public boolean isLaying() { return false; }
	@Override public boolean isSitting() { return false; }
	@Override public boolean isPlayingPiano() { return false; }
	@Override public boolean isInWater() { return false; }
	@Override public boolean isUnderWater() { return false; }
	@Override public boolean isInLava() { return false; }
	@Override public boolean isSleeping() { return false; }
	@Override public void setCreativeModeEnabled(boolean state) {}
	@Override public boolean isCreativeModeEnabled() { return false; }
	@Override public int getHealth() { return 0; }
	@Override public void setHealth(int health) {}
	@Override public int getHunger() { return 0; }
	@Override public void setHunger(int hungerstate) {}
	@Override public int getThirst() { return 0; }
	@Override public void setThirst(int thirststate) {}
	@Override public boolean hasBrokenBones() { return false; }
	@Override public void setBrokenBones(boolean brokenbones) {}
	@Override public boolean isBleeding() { return false; }
	@Override public void setBleeding(boolean bleeding) {}
	@Override public boolean isFlying() { return false; }
	@Override public void setFlying(boolean flying) {}
	@Override public boolean isDead() { return false; }
	@Override public void kill() {}
	@Override public void respawn() {}
	@Override public void respawn(Vector3f newpos, Quaternion newrot) {}
	@Override public Vector3f getRespawnPosition() { return null; }
	@Override public int getTemperature() { return 0; }
	@Override public void setTemperature(int temperature) {}
	@Override public boolean isInvisible() { return false; }
	@Override public void setInvisible(boolean state) {}
	@Override public String getLanguage() { return null; }
	@Override public String getSystemLanguage() { return null; }
	@Override public boolean isSteamVersion() { return false; }
	@Override public void showMap(boolean fullscreen) {}
	@Override public void showMap(boolean fullscreen, Vector3f position, boolean zoomin) {}
	@Override public void hideMap() {}
	@Override public void registerKeys(int... keys) {}
	@Override public void unregisterKeys(int... keys) {}
	@Override public boolean isKeyRegistered(int key) { return false; }
	@Override public int[] getRegisteredKeys() { return null; }
	@Override public void setListenForKeyInput(boolean state) {}
	@Override public boolean isListeningForKeyInput() { return false; }
	@Override public void disableClientsideKeys(int... keys) {}
	@Override public void enableClientsideKeys() {}
	@Override public void enableClientsideKeys(int... keys) {}
	@Override public void setMouseCursorVisible(boolean state) {}
	@Override public void setMouseCursorCoordinates(float x, float y, boolean isRelative) {}
	/**
	 * Always false in this stub, unlike the game, which reports true for a player still on the
	 * server.
	 */
	@Override public boolean isConnected() { return false; }
	@Override public int getPing() { return 0; }
	@Override public String getIP() { return null; }
	@Override public void kick(String reason) {}
	@Override public void ban(String reason) {}
	@Override public void ban(String reason, int duration) {}
	@Override public void enableAreaSelectionTool() {}
	@Override public void setAreaSelectionData(Area data) {}
	@Override public void getAreaSelectionData(Callback<Area> callback) {}
	@Override public void disableAreaSelectionTool() {}
	@Override public void setListenForObjectInteractions(boolean enabled) {}
	@Override public boolean isListeningForObjectInteractions() { return false; }
	@Override public void getScreenToWorldPosition(float x, float y, boolean isRelative, Callback<Vector3f> result) {}
	@Override public void raycast(int maxdistance, Callback<RayCastResult> result) {}
	@Override public void raycast(Vector3f origin, int maxdistance, Callback<RayCastResult> result) {}
	@Override public void raycastFromScreenPosition(float x, float y, boolean isRelative, int maxdistance, Callback<RayCastResult> result) {}
	@Override public void removeGuiElement(GuiElement element) {}
	@Override public void removeAllGuiElements() {}
	@Override public void setGuiElementVisible(GuiElement element, boolean state) {}
	@Override public void addWorldElement(WorldElement element) {}
	@Override public void removeWorldElement(WorldElement element) {}
	@Override public void removeAllWorldElements() {}
	@Override public int playSound(SoundInformation info) { return 0; }
	@Override public int playSound(SoundInformation info, Vector3f position) { return 0; }
	@Override public int playSound(SoundInformation info, boolean loop, float volume, float pitch, float min, float max, Vector3f position) { return 0; }
	@Override public int playGameSound(String name) { return 0; }
	@Override public int playGameSound(String name, Vector3f position) { return 0; }
	@Override public int playGameSound(String name, Vector3f position, String group, float g) { return 0; }
	@Override public void stopSound(int soundid) {}
	@Override public void enableGameMusic() {}
	@Override public void disableGameMusic() {}
	@Override public void connectToTeamSpeak(String host, int port, String pw) {}
}
