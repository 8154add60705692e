package net.risingworld.api.gui;

import commons.network.packets.APIGuiGetFileBrowserDirectory;

import net.risingworld.api.callbacks.Callback;
import net.risingworld.api.objects.Player;

import pluginapi.PluginCallbackManager;
import pluginapi.PluginManager;
import pluginapi.manager.PluginGuiManager;

public class GuiFileBrowser extends GuiElement {
	
	private int entryCount = 10;
	
	/**
	 * "*" is the USER_DIR marker, so the default directory is the user directory.
	 */
	private String defaultDirectory = "*";
	private String[] fileExtensionFilter = null;
	
	private boolean previewImageEnabled = false;
	private float previewImageX = 1.1f;
	private float previewImageY = 0.5f;
	private boolean previewImageRelativePosition = true;
	private int previewImageDimension = 256;
	
	/** Represents the user directory ("user.dir") */
	public final static String USER_DIR = "*";
	
	/** Represents the user home directory ("user.home") */
	public final static String USER_HOME = "**";
	
	/**
	 * Creates a new file browser element to select files for any purpose (e.g. upload files, create files, etc.)
	 * @param x The x position on the screen
	 * @param y The y position on the screen
	 * @param relative Defines if the x and y value should be represented relative to the screen or not.
	 * @param width The width for this element
	 * @param height The height for this element
	 * @param relativesize Defines if the width and height value should be represented relative to the screen or not.
	 */
	public GuiFileBrowser (float x, float y, boolean relative, float width, float height, boolean relativesize) {
		// Uses 10 visible entries, the same value as the field default.
		this (10, x, y, relative, width, height, relativesize);
	}
	
	/**
	 * Creates a new file browser element to select files for any purpose (e.g. upload files, create files, etc.)
	 * @param entryCount The number of visible file entries. Range between 1-100. 
	 * @param x The x position on the screen
	 * @param y The y position on the screen
	 * @param relative Defines if the x and y value should be represented relative to the screen or not.
	 * @param width The width for this element
	 * @param height The height for this element
	 * @param relativesize Defines if the width and height value should be represented relative to the screen or not.
	 */
	public GuiFileBrowser (int entryCount, float x, float y, boolean relative, float width, float height, boolean relativesize) {
		super (x, y, relative, width, height, relativesize);
		
		// Out-of-range counts are clamped, not rejected. For example, 0 becomes 1 and 250 becomes
		// 100.
		if (entryCount < 1) {
			entryCount = 1;
		} else if (entryCount > 100) {
			entryCount = 100;
		}
		
		this.entryCount = entryCount;
		
		// Written straight to the fields, so the constructor sends no update. The background color
		// becomes 0x0 and the element starts clickable.
		color = 0x0;
		clickable = true;
	}
	
	/**
	 * Sets the number of possible file entries of the file browser gui element (Range between 1-100).
	 * @param count The number of possible file entries.
	 */
	public void setEntryCount (int count) {
		// Clamped the same way as in the constructor before comparing. So after 100 is set, a call
		// with 150 counts as no change and sends nothing.
		if (count < 1) {
			count = 1;
		} else if (count > 100) {
			count = 100;
		}
		
		if (entryCount != count) {
			entryCount = count;
			updateFileBrowser (false);
		}
	}
	
	/**
	 * Gets the number of possible file entries of the file browser gui element.
	 * @return The number of possible file entries.
	 */
	public int getEntryCount () {
		return entryCount;
	}
	
	/**
	 * Enables the preview image for the selected file. The feature loads the selected image and shows it with a custom resolution value.
	 * (Note: Only works with image file formats such as PNG, JPG, etc.).
	 * @param set true => enable, false => disable
	 */
	public void setPreviewImageEnabled (boolean set) {
		if (previewImageEnabled != set) {
			previewImageEnabled = set;
			updateFileBrowser (false);
		}
	}
	
	/**
	 * Gets whether the file browser preview image feature is enabled.
	 * @return Preview image feature is enabled or disabled.
	 * 
	 * @see #setPreviewImageEnabled(boolean)
	 */
	public boolean isPreviewImageEnabled () {
		return previewImageEnabled;
	}
	
	/**
	 * Sets the position of the preview image for the file browser selected entry.
	 * @param x The x position on the screen.
	 * @param y The y position on the screen.
	 * @param relative Defines if the x and y value should be represented relative to the screen or not.
	 */
	public void setPreviewImagePosition (float x, float y, boolean relative) {
		if (previewImageX != x || previewImageY != y || previewImageRelativePosition != relative) {
			previewImageX = x;
			previewImageY = y;
			previewImageRelativePosition = relative;
			updateFileBrowser (false);
		}
	}
	
	/**
	 * Gets the x position from the preview image.
	 * @return The x position.
	 */
	public float getPreviewImagePositionX () {
		return previewImageX;
	}
	
	/**
	 * Gets the y position from the preview image.
	 * @return The y position.
	 */
	public float getPreviewImagePositionY () {
		return previewImageY;
	}
	
	/**
	 * Gets whether the preview image position value is relative or not.
	 * @return Whether the position value is relative or not.
	 */
	public boolean isRelativePreviewImagePosition () {
		return previewImageRelativePosition;
	}
	
	/**
	 * Sets the image resolution for the preview image (standard is set to 256).
	 * @param dimension The image resolution in pixels.
	 */
	public void setPreviewImageDimension (int dimension) {
		// Unlike the entry count, this value has no range check. Any int is stored and sent as is.
		if (previewImageDimension != dimension) {
			previewImageDimension = dimension;
			updateFileBrowser (false);
		}
	}
	
	/**
	 * Gets the image resolution value from the preview image.
	 * @return The image resolution value from the preview image.
	 */
	public int getPreviewImageDimension () {
		return previewImageDimension;
	}
	
	/**
	 * Sets the default directory for the {@code GuiFileBrowser}. Pass {@link #USER_DIR} 
	 * or {@link #USER_HOME} to use one of these directories.
	 * @param dir The directory.
	 */
	public void setDirectory (String dir) {
		this.defaultDirectory = dir;
		// Always sends an update, even for an unchanged directory. It is the only caller that
		// passes true for updateDirectory.
		updateFileBrowser (true);
	}
	
	/**
	 * Gets the default directory from the {@code GuiFileBrowser}. This is configured
	 * with {@link #setDirectory(String)}.
	 * @return The default directory of the {@code GuiFileBrowser}.
	 */
	public String getDefaultDirectory () {
		return defaultDirectory;
	}
	
	/**
	 * Gets the current directory from the client side.
	 * @param player The player to get current directory from.
	 * @param callback The callback with the current directory from the client side.
	 * @see #setDirectory(String)
	 * @see #getDefaultDirectory()
	 */
	public void getCurrentDirectory (Player player, Callback<String> callback) {
		// The callback is registered before the request is sent, so its id already exists when the
		// answer can arrive. player must not be null, because its id is both in the packet and the
		// send target.
		int callbackID = PluginCallbackManager.registerCallback (callback);
		APIGuiGetFileBrowserDirectory msg = new APIGuiGetFileBrowserDirectory (player.getID (), callbackID, null);
		PluginManager.sendPacket (player.getID (), msg);
	}
	
	/**
	 * The {@code GuiFileBrowser} will just show file entries with the given file extensions. 
	 * All other files will not be shown.
	 * @param extension The file extensions
	 */
	public void setFileExtensionFilter (String... extension) {
		// The array is stored as passed, not copied. Calling with no arguments stores an empty
		// array.
		fileExtensionFilter = extension;
		updateFileBrowser (false);
	}
	
	/**
	 * Returns an array with all set file extension filters.
	 * @return An array with all set file extension filters.
	 */
	public String[] getFileExtensionFilter () {
		// Returns the stored array itself. It is null until a filter has been set.
		return fileExtensionFilter;
	}
	
	@Override
	public void setColor (int color) {
		super.setColor (color);
	}
	
	@Override
	public void setColor (float r, float g, float b, float a) {
		super.setColor (r, g, b, a);
	}
	
	/**
	 * Made public here. In GuiElement setClickable is package-private.
	 */
	@Override
	public void setClickable (boolean set) {
		super.setClickable (set);
	}
	
	@Override
	public boolean isClickable () {
		return super.isClickable ();
	}
	
	@Override
	public void refresh () {
		// The base element is resent first, then the browser settings with false, so the client's
		// current directory is left as is.
		super.refresh ();
		updateFileBrowser (false);
	}
	
	// implemented methods
	private void updateFileBrowser (boolean updateDirectory) {
		PluginGuiManager.updateGuiFileBrowser (this, updateDirectory);
	}
}
