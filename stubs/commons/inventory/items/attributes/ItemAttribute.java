package commons.inventory.items.attributes;

import net.risingworld.api.objects.Item;

/**
 * Stand-in for the game server's item attributes. Type 1 is the object attribute, which names the
 * object an item places.
 */
public abstract class ItemAttribute implements Item.Attribute {

	public static final int OBJECT = 1;

	/**
	 * @throws IllegalArgumentException for a type this stand-in doesn't know.
	 */
	public static ItemAttribute createItemAttribute(int type) {
		if (type == OBJECT) return new ObjectAttribute();
		throw new IllegalArgumentException("Unknown item attribute type " + type);
	}

	public static class ObjectAttribute extends ItemAttribute implements Item.ObjectAttribute {

		public short objectID;

		@Override
		public int getID() {
			return OBJECT;
		}

		@Override
		public short getObjectID() {
			return objectID;
		}
	}
}
