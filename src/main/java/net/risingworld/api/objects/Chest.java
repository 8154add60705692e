package net.risingworld.api.objects;

/** 
 * The class represents a chest
 * 
 */
public interface Chest {
	
	/** 
	 * Gets the chest database ID which is unique for each chest
	 * 
	 * @return Chest database ID as int
	 */
	int getID();
	
	/**
	 * Returns the hash code of this chest
	 *  
	 *  @return Chest hash code as int
	 *  
	 * */
	int getChestHashCode();
	
	/**
	 * Gets the amount of slots this chest has.
	 * 
	 * @return Number of slots in this chest as int
	 */
	int getSlotCount();
	
	/**
	 * Gets all items stored in the chest
	 * 
	 * @return Array of items in the chest
	 */
	Item[] getItems();
	
	/**
	 * Gets the item at the specified position.
	 * 
	 * @param position The position of the item in the chest
	 * @return Item at the specified position or null if the position is empty
	 */
	Item getItem(int position);
	
	/**
	 * Adds a new item to the chest.
	 * 
	 * @param type Type of the item to insert
	 * @param variation Variation of the item to insert
	 * @param stacksize Stacksize of the item to insert
	 * @return A reference to the item inserted
	 */
	Item insertNewItem(short type, int variation, int stacksize);
	
	/**
	 * Adds a new item to the chest.
	 * 
	 * @param type Type of the item to insert
	 * @param variation Variation of the item to insert
	 * @param stacksize Stacksize of the item to insert
	 * @param status Status(condition) of the item to insert
	 * @return A reference to the item inserted
	 */
	Item insertNewItem(short type, int variation, int stacksize, int status);
	
	/**
	 * Removes the item at the specified position.
	 * 
	 * @param position The position of the item in the chest
	 */
	void removeItem(int position);
	
	/**
	 * Removes the item at the specified position with a given stacksize.
	 * 
	 * @param position The position of the item in the chest
	 * @param amount The amount that shall be removed from the item stacksize
	 */
	void removeItem(int position, int amount);
	
	/**
	 * Clears the chest from all items
	 */
	void clear();

		
}
