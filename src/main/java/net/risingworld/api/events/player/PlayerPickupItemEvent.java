package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Inventory;
import net.risingworld.api.objects.Player;
import net.risingworld.api.objects.WorldItem;

/**
 * Triggers when a player picks up an item in the world.
 */
public class PlayerPickupItemEvent extends PlayerEvent implements Cancellable {

	private WorldItem item;
	private int targetInventorySlot;
	private Inventory.SlotType targetInventorySlotType;
	
	/**
	 * Starts false, so the pickup goes through unless a handler calls setCancelled(true).
	 */
	private boolean cancelled = false;
	
	/**
	 * Slot index and slot type are stored separately, with no check that the index fits that slot
	 * type.
	 */
	public PlayerPickupItemEvent(Player player, WorldItem item, int targetInventorySlot, Inventory.SlotType targetSlotType) {
		super(player);
		this.item = item;
		this.targetInventorySlot = targetInventorySlot;
		this.targetInventorySlotType = targetSlotType;
	}

	/**
	 * Get the picked up worlditem instance.
	 * @return WorlItem instance which has been picked up.
	 */
	public WorldItem getItem() {
		// Returns the stored instance, not a copy.
		return item;
	}
	
	/**
	 * Get the slot index in the players inventory where the item will go.
	 * @return The slot index on which the item will be located.
	 */
	public int getTargetInventorySlot() {
		// Read-only; handlers cannot redirect the item to another slot through this event.
		return targetInventorySlot;
	}
	
	/**
	 * Get the type of the inventory slot where the item will go.
	 * @return The slot type of the target slot.
	 */
	public Inventory.SlotType getTargetInventorySlotType() {
		return targetInventorySlotType;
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
