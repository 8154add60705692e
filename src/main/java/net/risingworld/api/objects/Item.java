package net.risingworld.api.objects;

import commons.definitions.Items;
import commons.inventory.items.attributes.ItemAttribute;

public interface Item {
	
	/**
	 * Attribute interface <br>
	 * The Attribute interface is implemented by item attributes, e.g. the one created by {@link Attribute#createObjectAttribute(short)}
	 *
	 */
	public interface Attribute {
		int getID();
		
		/**
		 * Creates an {@link ObjectAttribute}<br>
		 * This is only a quick access method to the more general ItemAttribute static method
		 * @param objectID The object id
		 * @return An ObjectAttribute instance
		 */
		public static ObjectAttribute createObjectAttribute(short objectID) {
			ItemAttribute.ObjectAttribute attribute = (ItemAttribute.ObjectAttribute) ItemAttribute.createItemAttribute(1);
			attribute.objectID = objectID;
			return attribute;
		}
	}
	
	/**
	 * The ClothingAttribute interface implements {@link Attribute Attribute} and represents an item attribute that defines the clothing id
	 *
	 */
	public interface ClothingAttribute extends Attribute {
		short getClothingID();
	}
	
	/**
	 * The ObjectAttribute interface implements {@link Attribute Attribute} and represents an item attribute that defines the object id
	 *
	 */
	public interface ObjectAttribute extends Attribute {
		short getObjectID();
	}
	
	/** 
	 * Gets the name of this item.
	 * 
	 * @return Name of the item
	 */
	public String getName();
	
	/**
	 * Gets the type ID of this item.
	 * 
	 * @return Type ID as short
	 */
	public short getTypeID();
	
	/**
	 * Gets the variation of this item in case the item has more than one appearance based on its type.
	 * @return Variation as int
	 */
	public int getVariation();
	
	/**
	 * Gets the stacksize of this item.
	 * @return Stacksize as int
	 */
	public int getStacksize();
	
	/**
	 * Gets the maximum possible stacksize for this item.
	 * @return Maximum stacksize as int
	 */
	public int getMaxStacksize();
	
	/**
	 * Gets the value of this item.
	 * @return Value as float
	 */
	public float getValue();
	
	/**
	 * Gets the current status(condition) of this item.
	 * @return Status as int
	 */
	public int getStatus();
	
	public Attribute getAttribute();
	
	/**
	 * Returns null when Items has no definition for the id. Otherwise each call builds a new
	 * Definition, so two calls for the same id never return the same instance.
	 */
	public static Definition getItemDefinition(short typeID) {
		Items.ItemDefinition def = Items.getItemDefinition(typeID);
		if (def != null)
			return new Definition(def);
		
		return null;		
	}
	
	/**
	 * Same as the lookup by id, but keyed by name; returns null when no definition matches.
	 */
	public static Definition getItemDefinition(String name) {
		Items.ItemDefinition def = Items.getItemDefinition(name);
		if (def != null)
			return new Definition(def);
		
		return null;			
	}
	
	/**
	 * Read-only view over an Items.ItemDefinition. The getters read the wrapped definition on
	 * every call, so they show its current fields.
	 */
	public static class Definition {
		private Items.ItemDefinition def;
		
		/**
		 * Package-private, so code outside this package gets instances only through
		 * getItemDefinition.
		 */
		Definition(Items.ItemDefinition itemdef) {
			this.def = itemdef;
		}
		
		public short getTypeID() { return def.id; }
		public String getItemName() { return def.name; }
		public String getItemType() { return def.itemtype.name(); }
		public boolean isEquipmentItem() { return def.isEquipment; }
		public boolean isArmorItem() { return def.isArmor; }
		public int getStrength() { return def.strength; }
		public int getMaxStacksize() { return def.stacksize; }
	}
}
