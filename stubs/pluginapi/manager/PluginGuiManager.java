/*
 * Unlike the game server, which sends GUI changes to game clients, this class only writes each
 * element's state into in-memory maps, one per player's screen. It answers text-field and
 * file-browser queries at once from those maps, calling the callback before it returns. It also
 * counts base-state updates per element id and returns copies of a screen.
 */
package pluginapi.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.risingworld.api.callbacks.Callback;
import net.risingworld.api.gui.GuiElement;
import net.risingworld.api.gui.GuiFileBrowser;
import net.risingworld.api.gui.GuiImage;
import net.risingworld.api.gui.GuiLabel;
import net.risingworld.api.gui.GuiPaintable;
import net.risingworld.api.gui.GuiTextField;
import net.risingworld.api.objects.Player;

/**
 * Stand-in for the game server's gui manager and the game clients' screens. Each player's screen
 * holds the elements added to that player, each with the state last sent to the client; an update
 * reaches every screen that shows the element.
 */
public class PluginGuiManager {

	private static final Map<Player, Map<Integer, Map<String, Object>>> screens = new HashMap<>();
	/**
	 * The pixels each paintable last handed on, sent along when it is added to a player.
	 */
	private static final Map<Integer, byte[]> pixels = new HashMap<>();
	private static final Map<Integer, Integer> elementUpdates = new HashMap<>();

	/**
	 * Sends the whole element to the player's client.
	 */
	public static synchronized void addGuiElement(Player player, GuiElement element) {
		Map<String, Object> state = new LinkedHashMap<>();
		state.put("type", element.getClass().getSimpleName());
		state.put("id", element.getID());
		state.put("parent", element.getParentID());
		state.put("visible", element.isVisible());
		writeElement(state, element);
		if (element instanceof GuiLabel) writeLabel(state, (GuiLabel) element);
		if (element instanceof GuiImage) writeImage(state, (GuiImage) element, true);
		if (element instanceof GuiTextField) writeTextField(state, (GuiTextField) element, true);
		if (element instanceof GuiFileBrowser) writeFileBrowser(state, (GuiFileBrowser) element, true);
		if (element instanceof GuiPaintable) writePixels(state, (GuiPaintable) element, pixels.get(element.getID()));
		screens.computeIfAbsent(player, p -> new LinkedHashMap<>()).put(element.getID(), state);
	}

	/**
	 * @return A copy of what the player's screen shows, in the order the elements were added.
	 */
	public static synchronized List<Map<String, Object>> getScreen(Player player) {
		List<Map<String, Object>> screen = new ArrayList<>();
		for (Map<String, Object> state : screens.getOrDefault(player, new HashMap<>()).values()) {
			screen.add(new LinkedHashMap<>(state));
		}
		return screen;
	}

	/**
	 * @return How many times the element's base state was sent.
	 */
	public static synchronized int getUpdateCount(int id) {
		return elementUpdates.getOrDefault(id, 0);
	}

	public static synchronized void updateGuiElement(GuiElement element) {
		elementUpdates.merge(element.getID(), 1, Integer::sum);
		for (Map<String, Object> state : shown(element.getID())) writeElement(state, element);
	}

	public static synchronized void updateGuiVisibility(int id, boolean visible) {
		for (Map<String, Object> state : shown(id)) state.put("visible", visible);
	}

	public static synchronized void updateGuiParent(GuiElement element, GuiElement parent) {
		for (Map<String, Object> state : shown(element.getID())) state.put("parent", parent == null ? -1 : parent.getID());
	}

	/**
	 * Takes the element off every screen.
	 */
	public static synchronized void destroyElement(GuiElement element) {
		for (Map<Integer, Map<String, Object>> screen : screens.values()) screen.remove(element.getID());
		pixels.remove(element.getID());
	}

	public static synchronized void updateGuiLabel(GuiLabel label) {
		for (Map<String, Object> state : shown(label.getID())) writeLabel(state, label);
	}

	public static synchronized void updateGuiImage(GuiImage image, boolean updateImage) {
		for (Map<String, Object> state : shown(image.getID())) writeImage(state, image, updateImage);
	}

	public static synchronized void updateGuiTextField(GuiTextField field, boolean updateText) {
		for (Map<String, Object> state : shown(field.getID())) writeTextField(state, field, updateText);
	}

	public static synchronized void updateGuiFileBrowser(GuiFileBrowser browser, boolean updateDirectory) {
		for (Map<String, Object> state : shown(browser.getID())) writeFileBrowser(state, browser, updateDirectory);
	}

	public static synchronized void updateGuiPaintable(GuiPaintable paintable, byte[] imageData) {
		pixels.put(paintable.getID(), imageData);
		for (Map<String, Object> state : shown(paintable.getID())) writePixels(state, paintable, imageData);
	}

	/**
	 * The player's client answers with the text the field shows it, or null if it shows no such
	 * field.
	 */
	public static void getTextFieldText(int id, Player player, Callback<String> callback) {
		Map<String, Object> state;
		synchronized (PluginGuiManager.class) {
			state = screens.getOrDefault(player, new HashMap<>()).get(id);
		}
		callback.onCall(state == null ? null : (String) state.get("text"));
	}

	/**
	 * @return The directory the file browser last added to the player shows, or null if it shows
	 *         none.
	 */
	public static synchronized String getFileBrowserDirectory(int playerID) {
		String directory = null;
		for (Map.Entry<Player, Map<Integer, Map<String, Object>>> screen : screens.entrySet()) {
			if (screen.getKey().getID() != playerID) continue;
			for (Map<String, Object> state : screen.getValue().values()) {
				if (state.containsKey("directory")) directory = (String) state.get("directory");
			}
		}
		if (GuiFileBrowser.USER_DIR.equals(directory)) return System.getProperty("user.dir");
		if (GuiFileBrowser.USER_HOME.equals(directory)) return System.getProperty("user.home");
		return directory;
	}

	private static List<Map<String, Object>> shown(int id) {
		List<Map<String, Object>> states = new ArrayList<>();
		for (Map<Integer, Map<String, Object>> screen : screens.values()) {
			if (screen.containsKey(id)) states.add(screen.get(id));
		}
		return states;
	}

	private static void writeElement(Map<String, Object> state, GuiElement element) {
		state.put("x", element.getPositionX());
		state.put("y", element.getPositionY());
		state.put("relativeposition", element.isRelativePosition());
		state.put("width", element.getWidth());
		state.put("height", element.getHeight());
		state.put("relativesize", element.isRelativeSize());
		state.put("pivot", element.getPivot());
		state.put("color", hex(element.getColor()));
		state.put("border", element.getBorderThickness());
		state.put("relativeborder", element.isRelativeBorderThickness());
		state.put("bordercolor", hex(element.getBorderColor()));
		state.put("alpha", element.getAlpha());
		state.put("clickable", element.isClickable());
	}

	private static void writeLabel(Map<String, Object> state, GuiLabel label) {
		state.put("text", label.getText());
		state.put("font", label.getFont());
		state.put("fontsize", label.getFontSize());
		state.put("fontcolor", hex(label.getFontColor()));
		state.put("colorcodes", label.isColorCodesEnabled());
	}

	private static void writeImage(Map<String, Object> state, GuiImage image, boolean updateImage) {
		if (updateImage) state.put("image", image.getImage() == null ? null : image.getImage().getName());
		state.put("proportional", image.isProportionalSize());
		state.put("proportionalwidth", image.getProportionalWidth());
		state.put("proportionalheight", image.getProportionalHeight());
		state.put("relativeproportional", image.isRelativeProportionalSize());
		state.put("mipmapping", image.isMipMappingEnabled());
	}

	private static void writeTextField(Map<String, Object> state, GuiTextField field, boolean updateText) {
		if (updateText) state.put("text", field.getDefaultText());
		state.put("font", field.getFont());
		state.put("fontcolor", hex(field.getFontColor()));
		state.put("background", field.getBackgroundPreset());
		state.put("editable", field.isEditable());
		state.put("maxcharacters", field.getMaxCharacters());
		state.put("listening", field.isListeningForInput());
	}

	private static void writeFileBrowser(Map<String, Object> state, GuiFileBrowser browser, boolean updateDirectory) {
		state.put("entries", browser.getEntryCount());
		if (updateDirectory) state.put("directory", browser.getDefaultDirectory());
		state.put("filter", browser.getFileExtensionFilter() == null ? null : Arrays.asList(browser.getFileExtensionFilter()));
		state.put("preview", browser.isPreviewImageEnabled());
		state.put("previewx", browser.getPreviewImagePositionX());
		state.put("previewy", browser.getPreviewImagePositionY());
		state.put("relativepreview", browser.isRelativePreviewImagePosition());
		state.put("previewdimension", browser.getPreviewImageDimension());
	}

	/**
	 * A paintable that never handed its pixels on shows its initial white.
	 */
	private static void writePixels(Map<String, Object> state, GuiPaintable paintable, byte[] imageData) {
		byte[] copy = new byte[paintable.getPaintableWidth() * paintable.getPaintableHeight() * 4];
		if (imageData == null) Arrays.fill(copy, (byte) -1);
		else System.arraycopy(imageData, 0, copy, 0, copy.length);
		state.put("paintable", paintable.getPaintableWidth() + "x" + paintable.getPaintableHeight());
		state.put("pixels", copy);
	}

	private static String hex(int color) {
		return String.format("%08x", color);
	}
}
