package commons.definitions;

/**
 * Stand-in for the game server's item definitions: a few items of its own, looked up by id or by
 * name.
 */
public class Items {

	public enum ItemType { Tool, Weapon, Ammo, Food, Clothing }

	public static class ItemDefinition {
		public final short id;
		public final String name;
		public final ItemType itemtype;
		public final boolean isEquipment;
		public final boolean isArmor;
		public final int strength;
		public final int stacksize;

		ItemDefinition(int id, String name, ItemType itemtype, boolean isEquipment, boolean isArmor, int strength, int stacksize) {
			this.id = (short) id;
			this.name = name;
			this.itemtype = itemtype;
			this.isEquipment = isEquipment;
			this.isArmor = isArmor;
			this.strength = strength;
			this.stacksize = stacksize;
		}
	}

	private static final ItemDefinition[] definitions = {
		new ItemDefinition(1, "pickaxe", ItemType.Tool, true, false, 20, 1),
		new ItemDefinition(2, "longbow", ItemType.Weapon, true, false, 35, 1),
		new ItemDefinition(3, "arrow", ItemType.Ammo, false, false, 10, 50),
		new ItemDefinition(4, "apple", ItemType.Food, false, false, 0, 30),
		new ItemDefinition(5, "helmet", ItemType.Clothing, true, true, 15, 1)
	};

	/**
	 * @return The definition with this id, or null.
	 */
	public static ItemDefinition getItemDefinition(short id) {
		for (ItemDefinition def : definitions) {
			if (def.id == id) return def;
		}
		return null;
	}

	/**
	 * @return The definition with this name, or null.
	 */
	public static ItemDefinition getItemDefinition(String name) {
		for (ItemDefinition def : definitions) {
			if (def.name.equals(name)) return def;
		}
		return null;
	}
}
