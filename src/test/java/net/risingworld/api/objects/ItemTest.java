/*
 * Checks the Item API against the server's item definitions: a definition is found by short id or
 * by name and exposes name, type, armor flag, stack size and type id. An unknown id or name must
 * give null, and an object attribute must report its object id.
 */
package net.risingworld.api.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ItemTest {

	@Test
	void itemDefinitionsAreFoundByIdOrName() {
		Item.Definition arrow = Item.getItemDefinition((short) 3);
		assertEquals("arrow", arrow.getItemName());
		assertEquals("Ammo", arrow.getItemType());
		assertFalse(arrow.isArmorItem());
		assertTrue(Item.getItemDefinition("helmet").isArmorItem());
		assertEquals(50, arrow.getMaxStacksize());
		assertEquals(4, Item.getItemDefinition("apple").getTypeID());
		assertNull(Item.getItemDefinition((short) 999));
		assertNull(Item.getItemDefinition("unobtainium"));
	}

	@Test
	void anObjectAttributeReportsItsObjectID() {
		assertEquals(42, Item.Attribute.createObjectAttribute((short) 42).getObjectID());
	}
}
