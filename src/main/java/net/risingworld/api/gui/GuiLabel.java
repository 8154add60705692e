package net.risingworld.api.gui;

import net.risingworld.api.utils.Utils;

import pluginapi.manager.PluginGuiManager;

/**
 * The GuiLabel object represents a custom label to create a text in the GUI system of Rising World.
 * 
 * 
 */
public class GuiLabel extends GuiElement {
	
	private String text = "";
	private Font font = Font.Default;
	private int fontsize = 24;
	private int fontcolor = 0xffffffff;
	private boolean colorcodesenabled = true;
	
	public GuiLabel (float x, float y, boolean relativeposition) { 
		this ("", x, y, relativeposition);
	}
	
	public GuiLabel (String text, float x, float y, boolean relativeposition) {
		// Labels start with zero size, and the overrides below report 0 width and height whatever
		// size is stored.
		super (x, y, relativeposition, 0, 0, false);

		// Labels get a 0x0 background color instead of the base default.
		this.color = 0x0;
		
		this.text = text;
	}
	
	/**
	 * Sets the text for the label element.
	 * @param text The text.
	 */
	public void setText (String text) {
		// Always sends an update, even for identical text. setColorCodesEnabled behaves the same
		// way.
		this.text = text;
		updateLabel ();
	}
	
	/**
	 * Gets the text for the label element.
	 * @return The text.
	 */
	public String getText () {
		return text;
	}
	
	/**
	 * Sets the font for the label element.
	 * @param font The font.
	 */
	public void setFont (Font font) {
		if (this.font != font) {
			this.font = font;
			updateLabel ();
		}
	}
	
	/**
	 * Gets the font of the label element.
	 * @return The font.
	 * @see Font
	 */
	public Font getFont () {
		return font;
	}
	
	/**
	 * Sets the font size of the label element.
	 * @param size The font size.
	 */
	public void setFontSize (int size) {
		if (fontsize != size) {
			fontsize = size;
			updateLabel ();
		}
	}
	
	/**
	 * Gets the font size of the label element.
	 * @return The font size.
	 */
	public int getFontSize () {
		return fontsize;
	}
	
	/**
	 * Sets the font color of the label element.
	 * @param color The color.
	 */
	public void setFontColor (int color) {
		if (fontcolor != color) {
			fontcolor = color;
			updateLabel ();
		}
	}
	
	/**
	 * Sets the font color of the label element.
	 * @param r The red color value.
	 * @param g The green color value.
	 * @param b The blue color value.
	 * @param a The alpha color value.
	 */
	public void setFontColor (float r, float g, float b, float a) {
		setFontColor (Utils.GeneralUtils.colorRGBAToInt (r, g, b, a));
	}
	
	/**
	 * Gets the font color of the label element.
	 * @return The color.
	 */
	public int getFontColor () {
		return fontcolor;
	}
	
	/**
	 * Enables or disables color codes within the text of this label.
	 * @param set true or false
	 */
	public void setColorCodesEnabled (boolean set) {
		this.colorcodesenabled = set;
		updateLabel ();
	}
	/**
	 * Check Color Codes enabled or not.
	 * @return Color Codes enabled or not.
	 */
	public boolean isColorCodesEnabled () {
		return this.colorcodesenabled;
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
	
	// overridden methods
	@Override
	public void setSize (float x, float y, boolean relative) {
		// Stores the size without sending an update. getWidth, getHeight and isRelativeSize ignore
		// these stored values.
		sizex = x;
		sizey = y;
		relativesize = relative;
	}
	
	@Override
	public float getWidth () {
		return 0.0f;
	}
	
	@Override
	public float getHeight () {
		return 0.0f;
	}
	
	@Override
	public boolean isRelativeSize () {
		return false;
	}
	
	@Override
	public void refresh () {
		super.refresh ();
		// The base element is resent first, then the label's text and font settings.
		updateLabel ();
	}
	
	// implemented methods
	private void updateLabel () {
		PluginGuiManager.updateGuiLabel (this);
	}
}
