package net.risingworld.api.gui;

import net.risingworld.api.utils.ImageInformation;

import pluginapi.manager.PluginGuiManager;

/**
 * The GuiImage object represents a custom image texture in the GUI system of Rising World.
 * 
 * 
 */
public class GuiImage extends GuiElement {
	
	private ImageInformation image = null;
	
	private boolean proportional = false;
	/**
	 * NaN marks a dimension that is not fixed. At most one of proportionalw and proportionalh
	 * holds a number at a time.
	 */
	private float proportionalw = Float.NaN;
	private float proportionalh = Float.NaN;
	private boolean proportionalrelative = false;
	
	
	public GuiImage (float x, float y, boolean relative, float width, float height, boolean relativesize) {
		this (null, x, y, relative, width, height, relativesize);
	}
	
	public GuiImage (ImageInformation image, float x, float y, boolean relativeposition, float width, float height, boolean relativesize) {
		super (x, y, relativeposition, width, height, relativesize);
		
		// Images default to 0xffffffff, unlike labels and file browsers, which set 0x0.
		color = 0xffffffff;
				
		this.image = image;
	}
	
	/**
	 * Sets the image texture of this element.
	 * 
	 * @param image The image texture.
	 */
	public void setImage (ImageInformation image) {
		if (this.image != image) {
			this.image = image;
			// Only an image change passes true to updateImage. All other settings pass false.
			updateImage (true);
		}
	}
	
	/**
	 * Gets the image texture of this element.
	 * 
	 * @return Returns the image texture of this element.
	 */
	public ImageInformation getImage () {
		return image;
	}
	
	/**
	 * Sets the proportional width for the image.
	 */
	public void setHeightProportional (float newwidth, boolean relative) {
		// Stores the given value as the width and clears the height to NaN. An update is sent on
		// every call, even if nothing changed.
		proportional = true;
		proportionalw = newwidth;
		proportionalh = Float.NaN;
		proportionalrelative = relative;
		updateImage (false);
	}
	
	/**
	 * Sets the proportional height for the image.
	 */
	public void setWidthProportional (float newheight, boolean relative) {
		proportional = true;
		proportionalw = Float.NaN;
		proportionalh = newheight;
		proportionalrelative = relative;
		updateImage (false);
	}
	
	public boolean isProportionalSize () {
		return proportional;
	}
	public boolean isRelativeProportionalSize () {
		return proportionalrelative;
	}
	public float getProportionalWidth () {
		return proportionalw;
	}
	public float getProportionalHeight () {
		return proportionalh;
	}
	
	public void setMipMappingEnabled (boolean mipmapping) {
		if (this.mipmapping != mipmapping) {
			this.mipmapping = mipmapping;
			updateImage (false);
		}
	}
	
	public boolean isMipMappingEnabled () {
		return mipmapping;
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
	public void setColor (int color) {
		super.setColor (color);
	}
	
	@Override
	public void setColor (float r, float g, float b, float a) {
		super.setColor (r, g, b, a);
	}
	
	@Override
	public void setSize (float width, float height, boolean relative) {
		// The proportional state is cleared before super runs. If the size is unchanged, super
		// sends no update, so the cleared state reaches the client only with the next update.
		proportional = false;
		proportionalw = Float.NaN;
		proportionalh = Float.NaN;
		super.setSize (width, height, relative);
	}
	
	@Override
	public void refresh () {
		super.refresh ();
		updateImage (false);
	}
	
	// implemented methods
	private void updateImage (boolean updateImage) {
		PluginGuiManager.updateGuiImage (this, updateImage);
	}
}
