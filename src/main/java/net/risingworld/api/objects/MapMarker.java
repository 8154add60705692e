package net.risingworld.api.objects;

/** 
 * Pre-defined map markers that can be used to display a map marker for an area tool
 * 
 */
public enum MapMarker { Marker1,Marker2,Marker3,Marker4,Marker5,Marker6,Marker7,Marker8,Marker9,Marker10,Marker11,Marker12,Marker13,Anchor,Ban,Bank,Bed,Binocular,Bolt,Bookmark,Car,Check,Coffee,Cube,
						/**
						 * The constants continue across lines only to limit line width; their
						 * order still fixes each ordinal.
						 */
						Cubes,Cutlery,Diamond,Exclamation,Fire,Flag,Gamepad,Gear,Gears,Hashtag,Hatched,Home,Industry,Info1,Info2,Location,Lock,Man,Medkit,Mining,Plane,Plug,Question,Refresh,Shield,
						Shopping,Signin,Snow,Star,Tags,Thumbsdown,Thumbsup,Train,Tree,Warning,Water }
