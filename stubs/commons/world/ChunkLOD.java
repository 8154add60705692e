package commons.world;

/**
 * Stand-in for the game server's chunk surface layout: layer 0 the elevation, layer 1 the surface
 * terrain, each 16 x 16 columns padded by 2 on each side (20 x 20), x running fastest.
 */
public class ChunkLOD {

	public static final int SIZE_X = 20, SIZE_Z = 20;

	/**
	 * @return The raw array index of a layer's padded column.
	 */
	public static int get(int layer, int x, int z) {
		return x + z * SIZE_X + layer * SIZE_X * SIZE_Z;
	}
}
