package net.risingworld.api.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.risingworld.api.utils.ImageInformation;
import net.risingworld.api.utils.Utils;

import pluginapi.manager.PluginGuiManager;

/**
 * A GuiElement object represents a custom base element in the gui system of Rising World.
 * 
 */
public abstract class GuiElement {
	
	/**
	 * Taken from a counter shared by all element types. equals and hashCode depend only on this
	 * id.
	 */
	int id;
	PivotPosition pivot = PivotPosition.BottomLeft;

	GuiElement parent = null;
	/**
	 * Created on the first addChild. Null means no children, and getChildren turns that into an
	 * empty list.
	 */
	private ArrayList<GuiElement> childs = null;

	float positionx = 0.0f;
	float positiony = 0.0f;
	boolean relativeposition = false;

	float sizex = 0.0f;
	float sizey = 0.0f;
	boolean relativesize = false;

	int color = 0xffffffff;

	float borderthickness = 0.0f;
	boolean borderthicknessrelative = false;
	int bordercolor = 0xff;

	float alpha = 1.0f;

	boolean mipmapping = true;
	boolean clickable = false;
	boolean visible = true;
	int hovercolor = 0xffffffff;

	boolean useScreenmask = false;
	ImageInformation screenmaskTexture = null;

	/**
	 * AtomicInteger keeps ids distinct even when elements are created on several threads. Ids
	 * start at 0.
	 */
	private static AtomicInteger id_counter = new AtomicInteger ();

	GuiElement (float x, float y, boolean relativeposition, float width, float height, boolean relativesize) {
		this.id = id_counter.getAndIncrement ();
		this.positionx = x;
		this.positiony = y;
		this.relativeposition = relativeposition;
		this.sizex = width;
		this.sizey = height;
		this.relativesize = relativesize;
	}

	/**
	 * Sets or updates the position for this element on the screen.
	 * 
	 * @param x The x position on the screen
	 * @param y The y position on the screen
	 * @param relative Defines if the x and y value should be represented relative to the screen or not.
	 */
	public void setPosition (float x, float y, boolean relative) {
		// An update is sent only when a value differs, so repeating a call with the same values
		// costs nothing. A NaN coordinate never equals itself, so it sends an update on every
		// call.
		if (positionx != x || positiony != y || relativeposition != relative) {
			positionx = x;
			positiony = y;
			relativeposition = relative;

			updateElement ();
		}
	}

	/**
	 * Gets the x position of the gui element.
	 * 
	 * @return Returns the x position of the gui element.
	 */
	public float getPositionX () {
		return positionx;
	}

	/**
	 * Gets the y position of the gui element.
	 * 
	 * @return Returns the y position of the gui element.
	 */
	public float getPositionY () {
		return positiony;
	}

	/**
	 * Gets whether the position value is relative or not.
	 * @return Returns whether the position value is relative or not.
	 */
	public boolean isRelativePosition () {
		return relativeposition;
	}

	/**
	 * Set or Updates the size for this element on the screen.
	 * 
	 * Example: The gui element width relative to the whole screen or in pixels  
	 *  
	 * @param width The width for this element
	 * @param height The height for this element
	 * @param relative Defines if the width and height value should be represented relative to the screen or not.
	 */
	public void setSize (float width, float height, boolean relative) {
		// Same change check as setPosition, and NaN sizes behave the same way.
		if (sizex != width || sizey != height || relativesize != relative) {
			sizex = width;
			sizey = height;
			relativesize = relative;

			updateElement ();
		}
	}

	/**
	 * Gets the width of this element.
	 * 
	 * @return Returns the width of this element.
	 */
	public float getWidth () {
		return sizex;
	}

	/**
	 * Gets the height of this element.
	 * 
	 * @return Returns the height of this element.
	 */
	public float getHeight () {
		return sizey;
	}

	/**
	 * Gets whether the size value is relative or not.
	 * @return Returns whether the size value is relative or not.
	 */
	public boolean isRelativeSize () {
		return relativesize;
	}

	/**
	 * Set the pivot point where the start position begins.
	 */
	public void setPivot (PivotPosition pivot) {
		if (this.pivot != pivot) {
			this.pivot = pivot;
			updateElement ();
		}
	}

	/**
	 * Get the pivot point where the start position begins.
	 */
	public PivotPosition getPivot () {
		return this.pivot;
	}

	/**
	 * Set the color for this element.
	 * 
	 * @param color The color of this element as RGBA value
	 */
	public void setColor (int color) {
		if (this.color != color) {
			this.color = color;
			updateElement ();
		}
	}

	/**
	 * Set the color for this element.
	 * 
	 * @param r The red color value
	 * @param g The green color value
	 * @param b The blue color value
	 * @param a The alpha color value
	 */
	public void setColor (float r, float g, float b, float a) {
		// Packs the four components into one int and goes through setColor(int), so the
		// unchanged-value check applies here too.
		setColor (Utils.GeneralUtils.colorRGBAToInt (r, g, b, a));
	}

	/**
	 * Gets the color of this element.
	 * 
	 * @return Returns the color of this element.
	 */
	public int getColor () {
		return color;
	}

	/**
	 * Sets the thickness of the element border.
	 * @param thickness The thickness of the border
	 * @param relative Defines whether the thickness value should be represented relative to the screen or not.
	 */
	public void setBorderThickness (float thickness, boolean relative) {
		if (borderthickness != thickness || borderthicknessrelative != relative) {
			borderthickness = thickness;
			borderthicknessrelative = relative;
			updateElement ();
		}
	}

	/**
	 * Gets the thickness of this elements border.
	 * 
	 * @return Returns the thickness of this elements border.
	 */
	public float getBorderThickness () {
		return borderthickness;
	}

	/**
	 * Gets whether the thickness value is relative or not.
	 * @return Returns whether the thickness value is relative or not.
	 */
	public boolean isRelativeBorderThickness () {
		return borderthicknessrelative;
	}

	/**
	 * Set the color for elements border.
	 * 
	 * @param color The color of this border as RGBA value.
	 */
	public void setBorderColor (int color) {
		if (bordercolor != color) {
			bordercolor = color;
			updateElement ();
		}
	}

	/**
	 * Set the color for a border.
	 * 
	 * @param r The red color value
	 * @param g The green color value
	 * @param b The blue color value
	 * @param a The alpha color value
	 */
	public void setBorderColor (float r, float g, float b, float a) {
		setBorderColor (Utils.GeneralUtils.colorRGBAToInt (r, g, b, a));
	}

	/**
	 * Gets the color of this elements border.
	 * 
	 * @return Returns the color of this elements border.
	 */
	public int getBorderColor () {
		return bordercolor;
	}

	/**
	 * Sets the alpha value (transparency) of the element.
	 * 
	 * @param alpha The alpha value (Example: 0.0f => 0% visibility, 0.5f => 50% visibility, 1.0f => 100% visibility)
	 */
	public void setAlpha (float alpha) {
		if (this.alpha != alpha) {
			this.alpha = alpha;
			updateElement ();
		}
	}

	/**
	 * Gets the alpha value (transparency) of this element.
	 * 
	 * @return Returns the alpha value of this element.
	 */
	public float getAlpha () {
		return alpha;
	}

	/**
	 * Gets the internal id of this object.
	 * 
	 * @return Returns the internal id of this object.
	 */
	public int getID () {
		return id;
	}
	
	/**
	 * Sets, if gui element shall be clickable or not.
	 * @param set true => clickable, false => not clickable
	 */
	void setClickable (boolean set) {
		// Package-private here. Subclasses that override it make it public.
		if (clickable != set) {
			clickable = set;
			updateElement ();
		}
	}
	
	/**
	 * Checks, if gui element is clickable or not.
	 * @return Clickable or not.
	 */
	public boolean isClickable () {
		return clickable;
	}

	/**
	 * Sets visible/invisible state for this element.
	 * (This method enables or disables the rendering process for this element. If you only want to change the transparency, use {@link #setAlpha(float)} instead) 
	 * @param set true => visible, false => invisible
	 */
	public void setVisible (boolean set) {
		if (visible != set) {
			visible = set;

			// Visibility has its own manager call and does not trigger a full element update.
			PluginGuiManager.updateGuiVisibility (id, visible);
		}
	}

	/**
	 * Check if gui element is visible.
	 * @return false means invisible, true means visible
	 */
	public boolean isVisible () {
		return visible;
	}

	/**
	 * Sets a texture as screenmask for this element.
	 * 
	 * @param screenmask The texture
	 */
	public void setScreenmask (ImageInformation screenmask) {
		if (screenmaskTexture != screenmask) {
			screenmaskTexture = screenmask;
			useScreenmask = screenmask != null;
			updateElement ();
		}
	}

	/**
	 * Destroys this element from client and server side.
	 */
	public void destroy () {
		PluginGuiManager.destroyElement (this);
	}

	/**
	 * Adds a child to this {@code GuiElement} which will be also registered as a child inside 
	 * the gui system on the client side. 
	 * @param child The child element to be added as child.
	 */
	public void addChild (GuiElement child) {
		// Only adding an element to itself is rejected. Adding the same child twice puts it in the
		// list twice.
		if (child == this) throw new IllegalStateException ("Cannot add gui element to itself");
		if (childs == null) {
			childs = new ArrayList<GuiElement> (1);
		}
		childs.add (child);

		// The parent must be set before updateParent, because updateParent sends this.parent along
		// with the child.
		child.setParent (this);

		child.updateParent ();
	}

	/**
	 * Removes a child from this {@code GuiElement} which will be also unregistered from this 
	 * parent element on the client.
	 * @param child The child element to be removed.
	 */
	public void removeChild (GuiElement child) {
		// Returns early when no child was ever added, leaving the child's parent unchanged.
		if (childs == null) return;

		// ArrayList.remove drops only the first match, so a child that was added twice remains
		// listed once.
		childs.remove (child);

		child.setParent (null);
		child.updateParent ();
	}

	/**
	 * Gets an unmodifiable list with all childs of this gui element.
	 * @return An unmodifiable list with all childs of this gui element.
	 */
	public List<GuiElement> getChildren () {
		if (childs == null) return Collections.emptyList ();
		// A read-only view backed by the live list, so later addChild and removeChild calls show
		// up in it.
		return Collections.unmodifiableList (childs);
	}

	/**
	 * Removes this element from the children-list of its parent.
	 */
	public void removeFromParent () {
		if(parent != null) {
			parent.removeChild(this);
		}
	}
	
	private void setParent (GuiElement parent) {
		this.parent = parent;
	}

	/**
	 * Gets the parent object from this gui element. Returns {@code null} if this is a top parent.
	 * @return Parent object or {@code null}.
	 */
	public GuiElement getParent () {
		return parent;
	}

	/**
	 * Gets the internal parent id from this gui element. Returns {@code -1} if this is a top parent.
	 * @return Parent id or {@code -1}.
	 */
	public int getParentID () {
		// -1 marks a top-level element. Ids from the counter start at 0, so -1 never matches a
		// real id.
		return parent == null ? -1 : parent.getID ();
	}

	/**
	 * If mouse stands over the element, it is highlighted with this color.
	 * To enables highlighting mouse hover the element and set clickable to true
	 * @return The hover color.
	 * @see GuiElement#setClickable(boolean)
	 */
	public int getHoverColor () {
		return this.hovercolor;
	}
	
	@Override
	public boolean equals(Object o) {
		
		// Elements of different subclasses count as equal when their ids match. Since ids come
		// from one counter, that means the same element.
		if (o == null || !(o instanceof GuiElement)){
			
			return false;
		}
		
		GuiElement compare = (GuiElement) o;
		
		return this.id == compare.id;
	}
	
	@Override
	public int hashCode() {
		
		// Consistent with equals because it depends only on id.
		return 7 * 71 + this.id;
	}
	
	public void refresh () {
		// Sends the element state again even if nothing changed. Subclasses extend this to resend
		// their own settings.
		updateElement ();
	}
	
	// implemented methods
	private void updateElement () {
		PluginGuiManager.updateGuiElement (this);
	}

	private void updateParent () {
		PluginGuiManager.updateGuiParent (this, this.parent);
	}
}
