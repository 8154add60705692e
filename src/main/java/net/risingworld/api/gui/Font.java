/*
 * Names the fonts a GuiLabel can draw its text with; GuiLabel starts with Default.
 */
package net.risingworld.api.gui;

public enum Font {

	Default,
	Default_Bold, 
	Default_Italic, 
	Default_Bold_Italic, 
	DefaultMono,
	DefaultMono_Bold, 
	DefaultMono_Italic, 
	DefaultMono_Bold_Italic, 
	Handdrawn,
	Console;
	
}
