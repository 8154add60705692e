package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;

/**
 * A player has written a chatmessage.
 */
public final class PlayerChatEvent extends PlayerEvent implements Cancellable {
	
	/**
	 * Both fields start as the constructor values. The setters replace them, after which the
	 * player's typed text is no longer held here.
	 */
	private String chatName, chatMessage;
	
	private boolean cancelled = false;
	
	/**
	 * Argument order is chat name, then message. Swapping them would show the message where the
	 * name goes.
	 */
	public PlayerChatEvent(Player player, String chatName, String chatMessage) {
		super(player);
		
		this.chatName = chatName;
		this.chatMessage = chatMessage;
	}
	
	/**
	 * Set the message which is displayed in the players chat.
	 */
	public void setChatMessage(String message) {
		// Overwrites the stored message. Later calls to getChatMessage return this value, not the
		// text the player entered.
		chatMessage = message;
	}
	
	/**
	 * Get the message which the player entered in his chat.
	 */
	public String getChatMessage() {
		return chatMessage;
	}
	
	/**
	 * Set the name for the chat message. Normally this string is used as a playername and it looks like "[playerName]: ".
	 * @param newName The new name which is displayed at the beginning of the chat message.
	 */
	public void setPlayerChatName(String newName) {
		// Replaces the whole prefix text, not just the name inside it.
		chatName = newName;
	}
	
	/**
	 * Get the player name for the chat message.
	 * @return PlayerName which is displayed at the beginning of a chat message.
	 */
	public String getPlayerChatName() {
		return chatName;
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
	 * Set whether the event is cancelled. <br>
	 * If the event was cancelled the plugin will not persist it, meaning the server
	 * will not know it happened.
	 */
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
