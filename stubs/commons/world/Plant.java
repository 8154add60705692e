package commons.world;

/**
 * Stand-in for the game server's plant in the world: its type, chunk, position and rotation inside
 * the chunk, and whether it was cut.
 */
public class Plant {

	public final short typeID;
	public final int cx, cy, cz;
	public final short x, y, z;
	public final short rotx, roty, rotz;
	public final boolean cut;

	public Plant(short typeID, int cx, int cy, int cz, short x, short y, short z, short rotx, short roty, short rotz, boolean cut) {
		this.typeID = typeID;
		this.cx = cx;
		this.cy = cy;
		this.cz = cz;
		this.x = x;
		this.y = y;
		this.z = z;
		this.rotx = rotx;
		this.roty = roty;
		this.rotz = rotz;
		this.cut = cut;
	}
}
