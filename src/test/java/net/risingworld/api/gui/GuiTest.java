/*
 * Drives GUI elements through players and checks what PluginGuiManager records on each player's
 * screen. The helper shown finds an element's state map by id on one screen, and pixel decodes one
 * pixel from a paintable's "pixels" entry. Update counts from the manager show whether a setter
 * sent anything.
 */
package net.risingworld.api.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

import net.risingworld.api.utils.GameImageInformation;

import pluginapi.manager.PluginGuiManager;
import server.Player;

class GuiTest {

	private final Player ann = new Player(1, "Ann", false);
	private final Player bob = new Player(2, "Bob", false);

	private Map<String, Object> shown(Player player, GuiElement element) {
		for (Map<String, Object> state : PluginGuiManager.getScreen(player)) {
			if ((int) state.get("id") == element.getID()) return state;
		}
		return null;
	}

	/**
	 * Pixels are stored row by row, four bytes each in red, green, blue, alpha order, so on an
	 * 8-wide paintable pixel (3, 2) starts at (3 + 2 * 8) * 4 = 76. Bytes are signed, so a full
	 * channel reads as -1.
	 */
	private byte[] pixel(Player player, GuiPaintable paintable, int x, int y) {
		byte[] pixels = (byte[]) shown(player, paintable).get("pixels");
		int i = (x + y * paintable.getPaintableWidth()) * 4;
		return new byte[] { pixels[i], pixels[i + 1], pixels[i + 2], pixels[i + 3] };
	}

	@Test
	void changesReachTheScreensTheElementIsOn() {
		GuiPanel panel = new GuiPanel();
		GuiLabel label = new GuiLabel("Hi", 0.5f, 0.5f, true);
		GuiImage image = new GuiImage(0, 0, false, 10, 10, false);
		GuiTextField field = new GuiTextField(0, 0, false, 10, 10, false);
		GuiFileBrowser browser = new GuiFileBrowser(0, 0, false, 10, 10, false);
		// Everything is on ann's screen before the setters run, so each value checked below must
		// arrive through an update.
		for (GuiElement element : List.of(panel, label, image, field, browser)) ann.addGuiElement(element);

		panel.setPosition(0.1f, 0.2f, true);
		panel.setColor(1f, 0f, 0f, 1f);
		panel.setBorderThickness(2f, false);
		panel.setVisible(false);
		panel.setClickable(true);
		label.setText("Hello");
		label.setFontSize(30);
		label.setFontColor(0x00ff00ff);
		image.setImage(new GameImageInformation("textures", "stone.png"));
		image.setWidthProportional(0.5f, true);
		field.setText("typed");
		field.setMaxCharacters(12);
		browser.setDirectory("/tmp");
		browser.setFileExtensionFilter("png");
		browser.setPreviewImageEnabled(true);

		Map<String, Object> state = shown(ann, panel);
		// Colors are read as eight lowercase hex digits; setColor(1, 0, 0, 1) must give
		// "ff0000ff".
		assertEquals(List.of(0.1f, 0.2f, true, "ff0000ff", 2f, false, true), List.of(state.get("x"), state.get("y"), state.get("relativeposition"), state.get("color"), state.get("border"), state.get("visible"), state.get("clickable")));
		assertEquals(List.of("Hello", 30, "00ff00ff"), List.of(shown(ann, label).get("text"), shown(ann, label).get("fontsize"), shown(ann, label).get("fontcolor")));
		assertEquals(List.of("stone.png", true, 0.5f), List.of(shown(ann, image).get("image"), shown(ann, image).get("proportional"), shown(ann, image).get("proportionalheight")));
		assertEquals(List.of("typed", 12), List.of(shown(ann, field).get("text"), shown(ann, field).get("maxcharacters")));
		// The "png" filter arrives as a one-element list because the manager wraps the filter
		// array with Arrays.asList.
		assertEquals(List.of("/tmp", List.of("png"), true), List.of(shown(ann, browser).get("directory"), shown(ann, browser).get("filter"), shown(ann, browser).get("preview")));
		assertEquals(List.of(), PluginGuiManager.getScreen(bob));

		panel.addChild(label);
		assertEquals(panel.getID(), shown(ann, label).get("parent"));
		label.removeFromParent();
		assertEquals(-1, shown(ann, label).get("parent"));

		// Only base-state updates are counted, so the test takes a baseline and expects exactly
		// one more each for refresh and setScreenmask.
		int updates = PluginGuiManager.getUpdateCount(panel.getID());
		panel.refresh();
		assertEquals(updates + 1, PluginGuiManager.getUpdateCount(panel.getID()));
		panel.setScreenmask(image.getImage());
		assertTrue(panel.useScreenmask);
		assertEquals(updates + 2, PluginGuiManager.getUpdateCount(panel.getID()));
	}

	@Test
	void destroyTakesTheElementOffEveryScreen() {
		GuiPanel panel = new GuiPanel();
		ann.addGuiElement(panel);
		bob.addGuiElement(panel);
		panel.destroy();
		assertEquals(null, shown(ann, panel));
		assertEquals(null, shown(bob, panel));
	}

	@Test
	void aTextFieldAnswersWithTheTextItShowsThePlayer() {
		GuiTextField field = new GuiTextField(0, 0, false, 10, 10, false);
		field.setText("before");
		ann.addGuiElement(field);
		field.setText("after");
		AtomicReference<String> answer = new AtomicReference<>();
		// The answer is read straight after the call, which works because the manager calls the
		// callback before it returns.
		field.getCurrentText(ann, answer::set);
		assertEquals("after", answer.get());
		// Bob never got the field, so his answer is null.
		field.getCurrentText(bob, answer::set);
		assertEquals(null, answer.get());
	}

	@Test
	void aFileBrowserAnswersWithTheDirectoryItShows() {
		GuiFileBrowser browser = new GuiFileBrowser(0, 0, false, 10, 10, false);
		// A fresh player, because the manager answers with the last browser it finds on the
		// player's screen and the first test puts a browser on ann's.
		Player carl = new Player(3, "Carl", false);
		carl.addGuiElement(browser);
		AtomicReference<String> answer = new AtomicReference<>();
		browser.getCurrentDirectory(carl, answer::set);
		assertEquals(System.getProperty("user.dir"), answer.get());
		browser.setDirectory(GuiFileBrowser.USER_HOME);
		browser.getCurrentDirectory(carl, answer::set);
		assertEquals(System.getProperty("user.home"), answer.get());
		browser.setDirectory("/srv/files");
		browser.getCurrentDirectory(carl, answer::set);
		assertEquals("/srv/files", answer.get());
	}

	@Test
	void paintingReachesTheScreen() {
		GuiPaintable paintable = new GuiPaintable(0, 0, false, 50, 50, false, 8, 8);
		// Painted before the paintable is added: the manager keeps the last pixels handed on and
		// writes them in on add. The corners (3, 2) and (1, 1) must both turn green, inclusive,
		// while (4, 2) and (0, 1) stay white.
		paintable.drawRectangle(3, 2, 1, 1, 0xff00ff00);
		ann.addGuiElement(paintable);
		assertArrayEquals(new byte[] { 0, -1, 0, -1 }, pixel(ann, paintable, 1, 1));
		assertArrayEquals(new byte[] { 0, -1, 0, -1 }, pixel(ann, paintable, 3, 2));
		assertArrayEquals(new byte[] { -1, -1, -1, -1 }, pixel(ann, paintable, 4, 2));
		assertArrayEquals(new byte[] { -1, -1, -1, -1 }, pixel(ann, paintable, 0, 1));

		paintable.drawRectangle(0, 0, 0, 0, 0f, 0f, 1f, 1f);
		assertArrayEquals(new byte[] { 0, 0, -1, -1 }, pixel(ann, paintable, 0, 0));
		// A radius-1 circle at (6, 6) must reach (6, 5), one away, but not (4, 6), two away.
		paintable.drawCircle(6, 6, 1, 1f, 0f, 0f, 1f);
		assertArrayEquals(new byte[] { -1, 0, 0, -1 }, pixel(ann, paintable, 6, 5));
		assertArrayEquals(new byte[] { -1, -1, -1, -1 }, pixel(ann, paintable, 4, 6));
	}

	@Test
	void anElementIsSentOnlyWhenAValueChanges() {
		GuiPanel panel = new GuiPanel();
		ann.addGuiElement(panel);
		panel.setPosition(5, 5, false);
		int updates = PluginGuiManager.getUpdateCount(panel.getID());
		panel.setPosition(5, 5, false);
		panel.setColor(panel.getColor());
		// The test relies on 100 x 100 absolute being the panel's current size, so only the change
		// to 101 counts.
		panel.setSize(100, 100, false);
		assertEquals(updates, PluginGuiManager.getUpdateCount(panel.getID()));
		panel.setSize(100, 101, false);
		assertEquals(updates + 1, PluginGuiManager.getUpdateCount(panel.getID()));
	}

	@Test
	void anElementCannotBeItsOwnChild() {
		GuiPanel panel = new GuiPanel();
		assertThrows(IllegalStateException.class, () -> panel.addChild(panel));
		assertEquals(List.of(), panel.getChildren());
	}

	@Test
	void aFileBrowserKeepsItsEntryCountBetweenOneAndHundred() {
		// The first argument is the entry count: 0 is expected to rise to 1, and 250 to fall to
		// 100.
		assertEquals(1, new GuiFileBrowser(0, 0, 0, false, 1, 1, false).getEntryCount());
		GuiFileBrowser browser = new GuiFileBrowser(250, 0, 0, false, 1, 1, false);
		assertEquals(100, browser.getEntryCount());
		browser.setEntryCount(-3);
		assertEquals(1, browser.getEntryCount());
	}

	@Test
	void paintingIsClippedToThePaintableAndALineHasBothEnds() {
		GuiPaintable paintable = new GuiPaintable(0, 0, false, 50, 50, false, 4, 4);
		ann.addGuiElement(paintable);
		// Reaching from (-5, -5) to (10, 1) on a 4 x 4 paintable, the rectangle must be cut to
		// rows 0 and 1 without failing.
		paintable.drawRectangle(-5, -5, 10, 1, 0xff000000);
		assertArrayEquals(new byte[] { 0, 0, 0, -1 }, pixel(ann, paintable, 3, 1));
		assertArrayEquals(new byte[] { -1, -1, -1, -1 }, pixel(ann, paintable, 3, 2));

		paintable.fill(0xffffffff);
		// After the white fill, both end points (0, 3) and (3, 2) must turn blue, while (0, 0)
		// keeps its red byte.
		paintable.drawLine(0, 3, 3, 2, 0, 0xff0000ff);
		assertArrayEquals(new byte[] { 0, 0, -1, -1 }, pixel(ann, paintable, 0, 3));
		assertArrayEquals(new byte[] { 0, 0, -1, -1 }, pixel(ann, paintable, 3, 2));
		assertTrue(pixel(ann, paintable, 0, 0)[0] == -1);
	}
}
