package net.risingworld.api.objects;

/** 
 * The class represents the inventory of a player (Hotbar, inventory, equipment and ammo slots)
 * 
 */
public interface Inventory {
	
	/** Specifies the types of slots in the player inventory
	 *	
	 */
	enum SlotType { Quickslot, Ammo, Equipment, Inventory };
	
	/**
	 * Gets the player database ID as reference to the inventory owner.
	 * 
	 * @return Player database ID
	 */
	int getPlayerDbID();
	
	/**
	 * Gets the quickslot index the player is currently focusing.
	 * 
	 * @return The index of the quick slot the player is currently focusing
	 */
	byte getQuickslotFocus();
	
	/**
	 * Gets the hash code of this inventory.
	 *  
	 * @return The hash code as int of this inventory
	 */
	int getInventoryHashCode();
	
	/**
	 * Gets the amount of available slots for a type.<br>
	 * 
	 * Example: By using this with SlotType.Quickslot the number of quickslots will be returned
	 * 
	 * @param type The slot type whose slot count is to get
	 * @return Number of available slots of the specified slot type as int
	 * @see #getItem(int, SlotType)
	 * @see #insertNewItem(short, int, int)
	 */
	int getSlotCount(SlotType type);
	
	/**
	 * Gets all items of the specified slot type. 
	 * 
	 * @param type The slot type to get items from
	 * @return The items of the specified slot type as array
	 */
	Item[] getItems(SlotType type);
	
	/**
	 * Gets all items of all players inventory slots. 
	 * 
	 * @return The items of all players inventory slots as array
	 */
	Item[] getAllItems();
	
	/**
	 * Gets the item at the specified position slot of a specific type.
	 * 
	 * @param position The index of the slot from which the item is to be get
	 * @param type The slot type from which the item is to be get
	 * @return The item at the specified position and slot type
	 * @see #insertNewItem(short, int, int, int, SlotType)
	 */
	Item getItem(int position, SlotType type);
	
	/**
	 * Adds a new item to the inventory. 
	 * 
	 * @param typeid Type of the item to insert
	 * @param variation Variation of the item to insert
	 * @param stackize Stacksize of the item to insert
	 * 
	 * @return A reference to the item inserted
	 * @see #getItem(int, SlotType)
	 */
	Item insertNewItem(short typeid, int variation, int stackize);	
	
	/**
	 * Adds a new item to the inventory.
	 * 
	 * @param typeid Type of the item to insert
	 * @param variation Variation of the item to insert
	 * @param stackize Stacksize of the item to insert <br>
	 * @param status Status(condition) of the item to insert
	 * @param type The slot type to insert the item in
	 * 
	 * @return A reference to the item inserted
	 * @see #getItem(int, SlotType)
	 */
	Item insertNewItem(short typeid, int variation, int stackize, int status, SlotType type);
	
	/**
	 * Adds a new object item to the inventory.
	 * 
	 * @param typeid Type of the item to insert
	 * @param variation Variation of the item to insert
	 * @param stackize Stacksize of the item to insert
	 * @return A reference to the item inserted
	 * @see #getItem(int, SlotType)
	 */
	Item insertNewObjectItem(short typeid, int variation, int stackize);	
	
	/**
	 * Adds a new object item to the inventory.
	 * 
	 * @param typeid Type of the item to insert
	 * @param variation Variation of the item to insert
	 * @param stackize Stacksize of the item to insert <br>
	 * @param status Status(condition) of the item to insert
	 * @param type The slot type to insert the item in
	 * 
	 * @return A reference to the item inserted
	 * @see #getItem(int, SlotType)
	 */
	Item insertNewObjectItem(short typeid, int variation, int stackize, int status, SlotType type);
	
	/**
	 * Removes the item at the specified position of a specified slot type.
	 * 
	 * @param position The index of the slot to remove the item from
	 * @param type The slot type of which the item should be removed
	 */
	void removeItem(int position, SlotType type);
	
	/**
	 * Removes the item at the specified position of a specified slot type by a specified amount.<br>
	 * 
	 * @param position The index of the slot to remove the item from
	 * @param type The slot type of which the item should be removed
	 * @param amount The amount of stacksize that the item should be reduced by
	 */
	void removeItem(int position, SlotType type, int amount);
	
	/**
	 * Clears the player inventory from all items
	 */
	void clear();
	
	
}
