package commons.world;

/**
 * Stand-in for the game server's chunk layout: the raw block and terrain arrays of a chunk of
 * 16 x 64 x 16 blocks, padded by 2 on each side (20 x 68 x 20), x running fastest, then z, then y.
 */
public class Chunk {

	public static final int SIZE_X = 20, SIZE_Y = 68, SIZE_Z = 20;

	/**
	 * @return The raw array index of a padded position.
	 */
	public static int get(int x, int y, int z) {
		return x + z * SIZE_X + y * SIZE_X * SIZE_Z;
	}
}
