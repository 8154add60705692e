/*
 * Keeps a width×height RGBA byte buffer for a GUI element, draws into it pixel by pixel, and sends
 * the whole buffer to PluginGuiManager after each public drawing call. Float colours are packed by
 * getRGBA into an int with alpha in the top byte, then red, green and blue; the get helpers split
 * that int back into bytes for the private setRGBA. drawLine stamps a circle at each point it
 * visits, so circle, rectangle and line all share the same pixel writer and clipping rules.
 */
package net.risingworld.api.gui;

import com.jme3.math.FastMath;

import java.util.Arrays;

import pluginapi.manager.PluginGuiManager;

/**
 * The GuiPaintable class represents an element that can be painted by code.<br>
 * 
 * After creating a paintable its image can be edited by changing single pixels, or by filling it with a color,
 * drawing lines, rectangles or circles.<br><br>
 * 
 */
public class GuiPaintable extends GuiElement {
	
	/**
	 * Pixel resolution of the buffer, kept apart from the element's on-screen width and height.
	 */
	private int paintableWidth;
	private int paintableHeight;
	/**
	 * Four bytes per pixel in row-major order, laid out as r, g, b, a.
	 */
	private byte[] imageData;
		
	public GuiPaintable(float x, float y, boolean relativeposition, float width, float height, boolean relativesize, int paintablewidth, int paintableheight) {
		super(x, y, relativeposition, width, height, relativesize);
		this.paintableWidth = paintablewidth;
		this.paintableHeight = paintableheight;
		this.color = 255;
		this.imageData = new byte[paintablewidth*paintableheight*4];
		// Every byte becomes 0xFF, so a new paintable starts as opaque white.
		Arrays.fill(imageData, (byte)-1);
	}
	
	@Override
	public void setClickable(boolean set) {
		super.setClickable(set);
	}
	
	@Override
	public boolean isClickable() {
		return super.isClickable();
	}
	
	public int getPaintableWidth() {
		return paintableWidth;
	}
	
	public int getPaintableHeight() {
		return paintableHeight;
	}
		
	public void setRGBA(int x, int y, float r, float g, float b, float a) {
		// Each channel is scaled by 255 and cast, so 1.0 becomes the byte 0xFF.
		setRGBA(x, y, (byte) (r*255), (byte) (g*255), (byte) (b*255), (byte) (a*255));
		updateImage();
	}
	
	public void setRGBA(int x, int y, int rgba) {	
		setRGBA(x, y, getR(rgba), getG(rgba), getB(rgba), getA(rgba));
		updateImage();
	}
	
	public void fill(float r, float g, float b, float a) {
		fill(getRGBA(r, g, b, a));
	}
	
	public void fill(int rgba) {
		for (int x = 0; x < paintableWidth; x++) 
			for (int y = 0; y < paintableHeight; y++) 
				setRGBA(x, y, rgba);
		updateImage();
	}

	public void drawLine(int x0, int y0, int x1, int y1, int thickness, float r, float g, float b, float a) {
		drawLine(x0, y0, x1, y1, thickness, getRGBA(r, g, b, a));
	}
	
	/** Draws a line with Bresenham's algorithm, stopping as soon as it leaves the paintable */
	public void drawLine(int x0, int y0, int x1, int y1, int thickness, int rgba) {
		
		int dx =  (int) FastMath.abs(x1 - x0);
		int sx = x0 < x1 ? 1 : -1;
		int dy = -(int) FastMath.abs(y1 - y0);
		int sy = y0 < y1 ? 1 : -1;
		// For a line from (0,0) to (3,1): dx=3, dy=-1, err=2.
		int err = dx + dy;

		// Drawing stops at the first point outside the paintable, even if the line would come back
		// inside later.
		while (x0 >= 0 && x0 < paintableWidth && y0 >= 0 && y0 < paintableHeight) {
			
			drawCircle(x0, y0, thickness, rgba);
			
			if (x0 == x1 && y0 == y1)
				break;
			
			// For the line from (0,0) to (3,1), the steps are x to 1 (err=1), then x to 2 and y to
			// 1 (err=3), then x to 3 (err=2), and the loop ends at (3,1).
			int e2 = 2 * err;
			if (e2 > dy) {
				err += dy;
				x0 += sx;
			}
						
			if (e2 < dx) {
				err += dx;
				y0 += sy;
			}
		}
		updateImage();
	}

	public void drawRectangle(int x0, int y0, int x1, int y1, float r, float g, float b, float a) {
		drawRectangle(x0, y0, x1, y1, getRGBA(r, g, b, a));
	}
	
	/** Fills the rectangle between two corners, given in either order, where it overlaps the paintable */
	public void drawRectangle(int x0, int y0, int x1, int y1, int rgba) {
		// Both corners are inclusive and clamped to the buffer, so (5,5)-(2,8) fills x 2..5, y
		// 5..8.
		for (int x = Math.max(0, Math.min(x0, x1)); x <= Math.min(paintableWidth - 1, Math.max(x0, x1)); x++)
			for (int y = Math.max(0, Math.min(y0, y1)); y <= Math.min(paintableHeight - 1, Math.max(y0, y1)); y++)
				setRGBA(x, y, getR(rgba), getG(rgba), getB(rgba), getA(rgba));
		updateImage();
	}
	
	public void drawCircle(int x, int y, int radius, float r, float g, float b, float a) {
		drawCircle(x, y, radius, getRGBA(r, g, b, a));
	}
	
	public void drawCircle(int x, int y, int radius, int rgba) {
		byte br = getR(rgba);
		byte bg = getG(rgba);
		byte bb = getB(rgba);
		byte ba = getA(rgba);
		
		int size = radius*2;
						
		// A radius of 0 or less paints only the centre pixel, clipped like the larger circles.
		if (size <= 1) {
			if (x >= 0 && x < paintableWidth && y >= 0 && y < paintableHeight)
				setRGBA(x, y, br, bg, bb, ba);
		} 
		else {
		    for (int px = -radius; px <= radius; px++) {
		        for (int py = -radius; py <= radius; py++) {

		            // skip offsets outside of the circle
		            if (FastMath.sqr(px) + FastMath.sqr(py) > FastMath.sqr(radius) + radius) {
		                continue;
		            }
		            
		            // Each covered offset is clipped on its own, so circles at an edge are drawn
		            // partly.
		            if (px+x >= 0 && px+x < paintableWidth && py+y >= 0 && py+y < paintableHeight) {
		            	setRGBA(px+x, py+y, br, bg, bb, ba);
		            }		            
		        }
		    }
		}
		updateImage();
	}
	
	private void setRGBA(int x, int y, byte r, byte g, byte b, byte a) {
		// With width 10, pixel (3,2) starts at byte (3+20)*4 = 92.
		int i = (x + y*paintableWidth)*4;
		imageData[i+0] = r;
		imageData[i+1] = g;
		imageData[i+2] = b;
		imageData[i+3] = a;
	}
	
	private void updateImage() {
		PluginGuiManager.updateGuiPaintable(this, imageData);
	}	
	
	private byte getR(int rgba) {
		return (byte) ((rgba >> 16) & 0xFF);
	}
	
	private byte getG(int rgba) {
		return (byte) ((rgba >> 8) & 0xFF);
	}
	
	private byte getB(int rgba) {
		return (byte) (rgba & 0xFF);
	}
	
	private byte getA(int rgba) {
		// Alpha is in the top byte, so 0xFF00FF00 unpacks to r=0, g=0xFF, b=0, a=0xFF.
		return (byte) ((rgba >> 24) & 0xFF);
	}		
	
	private int getRGBA(float r, float g, float b, float a) {
		// Example: r=1, g=0.5, b=0, a=1 packs to 0xFFFF7F00, because 127.5 truncates to 0x7F.
		return (((int)(a*255) & 0xFF) << 24) | (((int)(r*255) & 0xFF) << 16) | (((int)(g * 255) & 0xFF) << 8) | ((int)(b*255) & 0xFF);
	}
}
