package net.risingworld.api.utils;

import java.util.Arrays;

import static net.risingworld.api.utils.Utils.ChunkUtils.SIZE_X;
import static net.risingworld.api.utils.Utils.ChunkUtils.SIZE_Y;
import static net.risingworld.api.utils.Utils.ChunkUtils.SIZE_Z;

/**
 * Utility class for a batch container of world edits.
 * With this class a batch of position and id values could be stored to set it into the world at once.
 * 
 * 
 */
public class WorldEditBatch {
    
    /**
     * Flat storage: entry i fills indices i * 7 to i * 7 + 6 as id, cx, cy, cz, bx, by, bz. pos is
     * the next free index.
     */
    int[] batch = null;
    int pos = 0;
    
    
    /**
     * Information per place. Increase this value if more information should be stored.
     */
    static final int BATCHSIZE = 7; // ID, cx, cy, cz, bx, by, bz
    
    
    /**
     * Creates a new instance with 10 * BATCHSIZE as start capacity.
     */
    public WorldEditBatch() {
        this(10);
    }
    
    
    /**
     * Creates a new instance with the given start capacity.
     * 
     * @param initialCapacity Start capacity for the batch. 
     *                        The capacity is automatically increased if the capacity is not enough.
     */
    public WorldEditBatch(int initialCapacity) {
        // Capacity counts entries, not ints: 10 gives 70 ints. A negative value throws
        // NegativeArraySizeException; 0 works because adding grows the array.
        batch = new int[initialCapacity * BATCHSIZE];
    }
    
    
    /**
     * Adds a new entry to this batch.
     * 
     * @param id The terrain id to place for this block.
     * @param globalPosition The global position inside the world.
     */
    public void addToBatch(int id, Vector3f globalPosition) {
        int cx = Utils.ChunkUtils.getChunkPositionX(globalPosition.x),
            cy = Utils.ChunkUtils.getChunkPositionY(globalPosition.y),
            cz = Utils.ChunkUtils.getChunkPositionZ(globalPosition.z),
            bx = Utils.ChunkUtils.getBlockPositionX(globalPosition.x, cx),
            by = Utils.ChunkUtils.getBlockPositionY(globalPosition.y, cy),
            bz = Utils.ChunkUtils.getBlockPositionZ(globalPosition.z, cz);
        
        addToBatch(id, cx, cy, cz, bx, by, bz);
    }
    
    
    /**
     * Adds a new entry to this batch.
     * 
     * @param id The terrain id to place for this block.
     * @param cx The x position of the chunk in the world.
     * @param cy The y position of the chunk in the world.
     * @param cz The z position of the chunk in the world.
     * @param bx The x position of the block inside the chunk.
     * @param by The y position of the block inside the chunk.
     * @param bz The z position of the block inside the chunk.
     */
    public void addToBatch(int id, int cx, int cy, int cz, int bx, int by, int bz) {
        // Block coordinates must lie within 16 x 64 x 16. Out-of-range entries are dropped with
        // only a message on standard error and no exception. Chunk coordinates are not checked.
        if(bx < 0 || bx >= SIZE_X || by < 0 || by >= SIZE_Y || bz < 0 || bz >= SIZE_Z) {
            System.err.println("API: WorldEditBatch index out of bounds " + bx + " " + by + " " + bz);
            return;
        }
        
        // Must run before the seven writes, which assume room for a full entry.
        ensureCapacity();
        
        batch[pos++] = id;
        batch[pos++] = cx;
        batch[pos++] = cy;
        batch[pos++] = cz;
        batch[pos++] = bx;
        batch[pos++] = by;
        batch[pos++] = bz;
    }
    
    
    /**
     * Clears the whole batch so all existing entries will be removed.
     */
    public void clearBatch() {
        // The array length is kept, so capacity never shrinks.
        Arrays.fill(batch, 0);
        pos = 0;
    }
    
    
    /**
     * Returns the current size of the batch.
     * 
     * @return The number of entries inside this batch.
     */
    public int size() {
        // Integer division: a pos that is not a multiple of BATCHSIZE, e.g. one set through
        // setBatchData, drops the partial entry.
        return pos / BATCHSIZE;
    }
    
    
    /**
     * Returns the currently used position for the underlying array.
     * 
     * @return An integer representing the current array position.
     */
    public int position() {
        return pos;
    }
    
    
    /**
     * Returns the batch data as underlying array.
     * 
     * @return An array representing the batch data.
     */
    public int[] getBatchData() {
        // Returns the backing array including its unused tail; only the first position() ints hold
        // entries. Growth replaces the array, so a reference held earlier no longer reflects later
        // additions.
        return batch;
    }

    
    /**
     * Sets a custom batch data array.
     * 
     * @param data The array containing the batch data.
     * @param pos The position of the current entry (read and write head).
     */
    public void setBatchData(int[] data, int pos) {
        // Nothing is checked: the array is kept by reference, and size() and ensureCapacity rely
        // on pos being a multiple of BATCHSIZE and not beyond the array length.
        this.batch = data;
        this.pos = pos;
    }
    
    
    /**
     * Ensures this batch has the capacity to store additional values.
     */
    void ensureCapacity() {
        if(pos + BATCHSIZE > batch.length) {
            // Growth is linear: 70 ints become 105. One step is enough because each add writes
            // exactly one entry.
            int[] tmp = new int[batch.length + (BATCHSIZE * 5)]; // Increase array size with 5 additional entries
            System.arraycopy(batch, 0, tmp, 0, batch.length);
            batch = tmp;
        }
    }
    
}
