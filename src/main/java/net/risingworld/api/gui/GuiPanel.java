package net.risingworld.api.gui;

/**
 * The GuiPanel class represents a Gui element without much functionality, just with a color and size that can be modified.<br><br>
 * A typical use for panels is creating a foundation for other Gui elements and fitting a set of related elements in one area,<br>
 * instead of having to place them absolutely on the screen independent of each other.<br>
 * @see GuiElement
 * 
 */
public class GuiPanel extends GuiElement {

	public GuiPanel() {
		// Defaults to position 0,0 and a size of 100 by 100, with position and size both absolute
		// rather than relative.
		this(0, 0, false, 100, 100, false);
	}
	
	public GuiPanel(float x, float y, boolean relativeposition, float width, float height, boolean relativesize) {		
		super(x, y, relativeposition, width, height, relativesize);
		this.color = 255;
	}
	
	@Override
	public void setClickable(boolean set) {
		super.setClickable(set);
	}
	
	@Override
	public boolean isClickable() {
		return super.isClickable();
	}

}
