package net.risingworld.api.gui;

import net.risingworld.api.callbacks.Callback;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Utils;

import pluginapi.manager.PluginGuiManager;

/**
 * The GuiTextField class represents an editable Gui element with a string value, such as a text field.<br>
 * 
 */
public class GuiTextField extends GuiElement {
	
	private String text = "";
	private Font font = Font.Default;
	private int fontsize = 24;
	/**
	 * All bits are set, so every packed channel is 255.
	 */
	private int fontcolor = -1;
	private int backgroundpreset = 0;
	private boolean editable = true;
	private int maxcharacters = -1;
	private boolean listenforinput = false;
			
	public GuiTextField(float x, float y, boolean relativeposition, float width, float height, boolean relativesize) {
		super(x, y, relativeposition, width, height, relativesize);
		this.borderthickness = 6;
		this.borderthicknessrelative = false;
		this.bordercolor = 255;
	}
	
	/**
	 * Unlike the other setters, this always sends an update, even for an unchanged value. It is
	 * also the only setter that passes true, so the text itself goes out.
	 */
	public void setText(String text) {		
		this.text = text;	
		updateTextField(true);
	}
	
	/** Gets the default text that was initially set
	 * 	@return The default text of this GuiTextField
	 * */
	public String getDefaultText() {
		// Returns the value last passed to setText, not what a player has typed; getCurrentText
		// gives that.
		return text;
	}
	
	/** Requests the current text of this GuiTextField as seen by the given player.
	 * 	The text is passed to the callback.
	 * 	@param player The player whose text field content is requested
	 * 	@param callback Receives the current text
	 */
	public void getCurrentText(Player player, Callback<String> callback) {
		// The text is per player and reaches the caller only through the callback.
		PluginGuiManager.getTextFieldText(id, player, callback);
	}
	
	public void setFont(Font font) {
		// This and the setters below send an update only when the value changes. They pass false,
		// so the stored text is not resent.
		if (this.font != font) {
			this.font = font;
			updateTextField(false);
		}
	}
	
	public Font getFont() {
		return font;
	}
	
	public void setFontColor(int color) {
		if (this.fontcolor != color) {
			this.fontcolor = color;
			updateTextField(false);
		}
	}
	
	public void setFontColor(float r, float g, float b, float a) {
		// Packs the floats and goes through the int setter, so the unchanged-value check applies
		// here too.
		setFontColor(Utils.GeneralUtils.colorRGBAToInt(r, g, b, a));
	}
	
	public int getFontColor() {
		return fontcolor;
	}
	
	public void setBackgroundPreset(int preset) {
		if (backgroundpreset != preset) {
			backgroundpreset = preset;
			updateTextField(false);
		}
	}
	
	public int getBackgroundPreset() {
		return backgroundpreset;
	}
	
	public void setEditable(boolean set) {
		if (editable != set) {
			editable = set;
			updateTextField(false);
		}
	}
	
	public boolean isEditable() {
		return editable;
	}
	
	public void setMaxCharacters(int maxchars) {
		if (maxcharacters != maxchars) {
			maxcharacters = maxchars;
			updateTextField(false);
		}
	}
	
	public int getMaxCharacters() {
		return maxcharacters;
	}
	
	public void setListenForInput(boolean set) {
		if (listenforinput != set) {
			listenforinput = set;
			updateTextField(false);
		}
	}
	
	public boolean isListeningForInput() {
		return listenforinput;
	}
		
	@Override
	public void setClickable(boolean set) {
		super.setClickable(set);
	}
	
	@Override
	public boolean isClickable() {
		return super.isClickable();
	}
	
	@Override
	public void refresh() {
		super.refresh();
		// Resends with the text included, after the base refresh.
		updateTextField(true);
	}
	
	private void updateTextField(boolean updateText) {
		PluginGuiManager.updateGuiTextField(this, updateText);
	}

}
