package net.risingworld.api.gui;

/**
 * Package-private, so only code in this package can create a map element.
 */
class GuiMap extends GuiElement {
	
	private int zoomLevel = 1;
	private boolean followPlayer = false;
	
	GuiMap (float x, float y, boolean relativeposition, float width, float height, boolean relativesize) {
		super (x, y, relativeposition, width, height, relativesize);
	}
	
	/**
	 * Uses the mipmapping flag inherited from GuiElement, which defaults to true.
	 */
	public void setMipMappingEnabled (boolean mipmapping) {
		if (this.mipmapping != mipmapping) {
			this.mipmapping = mipmapping;
			updateMap ();
		}
	}
	
	public boolean isMipMappingEnabled () {
		return mipmapping;
	}
	
	/**
	 * Sets the zoom level.
	 * @param level The zoom level
	 */
	public void setZoomLevel (int level) {
		// The zoom level is stored as given, with no range check.
		if (zoomLevel != level) {
			zoomLevel = level;
			updateMap ();
		}
	}
	
	/**
	 * Gets the zoom level.
	 * @return zoom level
	 */
	public int getZoomLevel () {
		return zoomLevel;
	}
	
	/**
	 * Player position is displayed in the middle of the map if active.
	 * @param set true to follow the player, otherwise false
	 */
	public void setFollowPlayerAutomatically (boolean set) {
		if (followPlayer != set) {
			followPlayer = set;
			updateMap ();
		}
	}
	
	/**
	 * Player position is displayed in the middle of the map if active.
	 * @return true, if following player position.
	 */
	public boolean isFollowingPlayerAutomatically () {
		return followPlayer;
	}
	
	/**
	 * Move Map to world coordinates.
	 * @param x world coordinate X
	 * @param z world coordinate Z
	 * @param smooth Smooth movement
	 */
	public void moveToWorldPosition (float x, float z, boolean smooth) {
	}
	
	/**
	 * Move the map to the left side.
	 * @param pixels Pixels size to move map
	 * @param smooth Smooth movement
	 */
	public void moveLeft (int pixels, boolean smooth) {
	}
	
	/**
	 * Move the map to the right side.
	 * @param pixels Pixels size to move map
	 * @param smooth Smooth movement
	 */
	public void moveRight (int pixels, boolean smooth) {
	}
	
	/**
	 * Move the map to the upper side.
	 * @param pixels Pixels size to move map
	 * @param smooth Smooth movement
	 */
	public void moveUp (int pixels, boolean smooth) {
	}
	
	/**
	 * Move the map to the down side.
	 * @param pixels Pixels size to move map
	 * @param smooth Smooth movement
	 */
	public void moveDown (int pixels, boolean smooth) {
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
	public void refresh () {
		// The base element update is sent first, then updateMap runs.
		super.refresh ();
		updateMap ();
	}
	private void updateMap () {
	}
	
}
