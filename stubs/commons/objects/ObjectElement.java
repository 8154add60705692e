package commons.objects;

/**
 * Stand-in for the game server's object in the world: its type and variation, chunk, position and
 * rotation inside the chunk, info and status.
 */
public class ObjectElement {

	public final short typeID;
	public final byte variation;
	public final int cx, cy, cz;
	public final short x, y, z;
	public final short rotx, roty, rotz;
	public final int info;
	public final byte status;

	public ObjectElement(short typeID, byte variation, int cx, int cy, int cz, short x, short y, short z, short rotx, short roty, short rotz, int info, byte status) {
		this.typeID = typeID;
		this.variation = variation;
		this.cx = cx;
		this.cy = cy;
		this.cz = cz;
		this.x = x;
		this.y = y;
		this.z = z;
		this.rotx = rotx;
		this.roty = roty;
		this.rotz = rotz;
		this.info = info;
		this.status = status;
	}
}
