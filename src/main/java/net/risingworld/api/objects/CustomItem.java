package net.risingworld.api.objects;

import net.risingworld.api.utils.Animation;
import net.risingworld.api.utils.ImageInformation;
import net.risingworld.api.utils.ModelInformation;

/**
 * The CustomItem class describes a custom item type with its model, texture and stack size.
 * 
 */
class CustomItem {

	/**
	 * These fields are package-private, so other classes in this package can read and write them
	 * directly.
	 */
	Type type;
	String name;
	String description;

	ModelInformation model;
	ImageInformation texture;
	
	public enum Type {Item, Object};
	
	boolean visibleInHands = true;
	
	int maxStackSize = 1;
	
	Animation idleAnimation = Animation.Weapon1HandIdle;
	
	/**
	 * Private, so only code inside CustomItem can create instances. Only the arguments given here
	 * are set; description stays null and idleAnimation stays Weapon1HandIdle.
	 */
	private CustomItem(String name, CustomItem.Type type, int maxstacksize, ModelInformation model, ImageInformation texture, boolean visibleinhands) {
		this.name = name;
		this.type = type;
		this.maxStackSize = maxstacksize;
		this.model = model;
		this.texture = texture;
		this.visibleInHands = visibleinhands;
	}
		
	/**
	 * Gets the name of the custom item
	 * @return Name as string
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Gets the description of the custom item
	 * @return Description as string
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Gets the type defined for this custom item.
	 * @return Type of the custom item
	 */
	public CustomItem.Type getType() {
		return type;
	}
	
	/**
	 * Gets the model that has been assigned for this custom item type.
	 * @return The model assigned
	 */
	public ModelInformation getRelatedModel() {
		return model;
	}
	
	/**
	 * Gets the texture that has been assigned for this custom item type.
	 * @return The texture assigned
	 */
	public ImageInformation getRelatedTexture() {
		return texture;
	}
	
	/**
	 * Returns whether this custom item has been marked as visible when it's held by the player.
	 * @return True if it is visible, false if not
	 */
	public boolean isVisibleInHands() {
		return visibleInHands;
	}
	
	/**
	 * Gets the maximum allowed stack size of this item
	 * @return The max stacksize of this item
	 */
	public int getMaxStackSize() {
		return maxStackSize;
	}
	
}
