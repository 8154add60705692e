/*
 * Tests the event API through PluginManager: which marked listener methods receive an event, based
 * on their parameter type; which values the event setters accept or refuse; and that object, plant
 * and grass events give the same values whichever constructor built them.
 */
package net.risingworld.api.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import commons.objects.ObjectElement;
import commons.world.Plant;

import net.risingworld.api.Plugin;
import net.risingworld.api.events.player.PlayerChangeGamemodeEvent;
import net.risingworld.api.events.player.PlayerChatEvent;
import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.events.player.PlayerHitEvent;
import net.risingworld.api.events.player.PlayerSleepEvent;
import net.risingworld.api.events.player.world.PlayerRemoveGrassEvent;
import net.risingworld.api.events.player.world.PlayerRemoveObjectEvent;
import net.risingworld.api.events.player.world.PlayerRemoveVegetationEvent;
import net.risingworld.api.events.world.ExplosionEvent;
import net.risingworld.api.utils.Gamemode;
import net.risingworld.api.utils.Vector3f;

import pluginapi.PluginManager;
import server.Player;

class EventTest {

	private final Player ann = new Player(1, "Ann", false);

	/**
	 * heard keeps one string for each call, prefixed by the handler that took it.
	 */
	public static class Recorder implements Listener {
		final List<String> heard = new ArrayList<>();

		@EventMethod
		public void onPlayerEvent(PlayerEvent event) {
			heard.add("player " + event.getClass().getSimpleName());
		}

		@EventMethod
		public void onChat(PlayerChatEvent event) {
			heard.add("chat " + event.getChatMessage());
		}

		public void notMarked(PlayerChatEvent event) {
			heard.add("unmarked");
		}
	}

	@Test
	void eachHandlerWhoseParameterAcceptsTheEventGetsIt() {
		Recorder recorder = new Recorder();
		// onEnable is called by hand, so the recorder is registered the way a plugin would do it.
		new Plugin() {
			@Override
			public void onEnable() {
				registerEventListener(recorder);
			}

			@Override
			public void onDisable() {
			}
		}.onEnable();
		PluginManager.triggerEvent(new PlayerSleepEvent(ann, true));
		PluginManager.triggerEvent(new PlayerChatEvent(ann, "Ann", "hello"));
		// Sorting makes the check independent of handler order: the chat event reaches both onChat
		// and onPlayerEvent, the sleep event only onPlayerEvent.
		recorder.heard.sort(null);
		assertEquals(List.of("chat hello", "player PlayerChatEvent", "player PlayerSleepEvent"), recorder.heard);
	}

	@Test
	void eventsDoWhatTheirSettersSay() {
		PlayerChangeGamemodeEvent mode = new PlayerChangeGamemodeEvent(ann, Gamemode.Survival);
		// Only Creative is kept: the null, Adventure and Stranded that follow are refused, as the
		// final assertion shows.
		mode.setNewGamemode(Gamemode.Creative);
		mode.setNewGamemode(null);
		mode.setNewGamemode(Gamemode.Adventure);
		mode.setNewGamemode(Gamemode.Stranded);
		assertEquals(Gamemode.Creative, mode.getNewGamemode());

		Vector3f point = new Vector3f();
		PlayerHitEvent hit = new PlayerHitEvent(ann, null, point, (short) 10, 2f);
		hit.setDamagePosition(new Vector3f().set(1, 2, 3));
		// The setter copies into the Vector3f the event was built with, so point itself now holds
		// (1, 2, 3).
		assertEquals(new Vector3f().set(1, 2, 3), point);

		ExplosionEvent explosion = new ExplosionEvent(new Vector3f(), null, (short) 0);
		assertFalse(explosion.isTriggerExplosivesEnabled());
		explosion.setPosition(4, 5, 6);
		// The position holds floats, so the int arguments print as 4.0, 5.0 and 6.0.
		assertEquals("(4.0, 5.0, 6.0)", explosion.getPosition().toString());
		assertFalse(explosion.isCancelled());
		explosion.setCancelled(true);
		assertTrue(explosion.isCancelled());
	}

	@Test
	void worldEventsCarryTheirValuesFromEitherConstructor() {
		// The same values, passed loose and as an ObjectElement; the loop checks that both give
		// identical getters, the negative chunk y included.
		PlayerRemoveObjectEvent given = new PlayerRemoveObjectEvent(ann, (short) 7, (byte) 2, 1, -2, 3, (short) 4, (short) 5, (short) 6, (short) 90, (short) 0, (short) 180, 11, (byte) 1);
		PlayerRemoveObjectEvent held = new PlayerRemoveObjectEvent(ann, new ObjectElement((short) 7, (byte) 2, 1, -2, 3, (short) 4, (short) 5, (short) 6, (short) 90, (short) 0, (short) 180, 11, (byte) 1));
		for (PlayerRemoveObjectEvent event : List.of(given, held)) {
			assertEquals(List.of((short) 7, (byte) 2, "(1, -2, 3)", "(4, 5, 6)", "(90, 0, 180)", 11, (byte) 1),
					List.of(event.getObjectTypeID(), event.getObjectVariation(), event.getChunkPosition().toString(), event.getObjectPosition().toString(), event.getObjectRotation().toString(), event.getObjectInfo(), event.getObjectStatus()));
			assertSame(ann, event.getPlayer());
		}

		PlayerRemoveVegetationEvent cut = new PlayerRemoveVegetationEvent(ann, (short) 12, 1, 2, 3, (short) 4, (short) 5, (short) 6, (short) 0, (short) 45, (short) 0, true);
		PlayerRemoveVegetationEvent plant = new PlayerRemoveVegetationEvent(ann, new Plant((short) 12, 1, 2, 3, (short) 4, (short) 5, (short) 6, (short) 0, (short) 45, (short) 0, true));
		for (PlayerRemoveVegetationEvent event : List.of(cut, plant)) {
			assertEquals(List.of((short) 12, "(1, 2, 3)", "(4, 5, 6)", "(0, 45, 0)", true),
					List.of(event.getPlantTypeID(), event.getChunkPosition().toString(), event.getPlantPosition().toString(), event.getPlantRotation().toString(), event.isCut()));
		}

		// Grass id 3, then the chunk (1, 2, 3) and the block (14, 60, 0), returned in the order
		// they were passed.
		PlayerRemoveGrassEvent grass = new PlayerRemoveGrassEvent(ann, 3, 1, 2, 3, 14, 60, 0);
		assertEquals(List.of(3, "(1, 2, 3)", "(14, 60, 0)"), List.of(grass.getGrassID(), grass.getChunkPosition().toString(), grass.getBlockPosition().toString()));
	}
}
