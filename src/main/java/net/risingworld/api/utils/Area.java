package net.risingworld.api.utils;

import java.util.concurrent.atomic.AtomicInteger;

import static net.risingworld.api.utils.Utils.ChunkUtils.SIZE_X;
import static net.risingworld.api.utils.Utils.ChunkUtils.SIZE_Y;
import static net.risingworld.api.utils.Utils.ChunkUtils.SIZE_Z;

/**
 * Class representing a three dimensional area inside the world.
 * This class is used to store two separate points inside the world in a special way so the start block position
 * will always be lower or equal (in every dimension) than the end block position. 
 * This way the area uses chunk coordinates instead of global coordinates to store the block positions.
 * This way the area doesn't have height or width limitations.
 * 
 */
public class Area {
    
    /**
     * An area that represents the whole world. 
     * Use this object instead of create an area object with maximum values
     * so value comparsions in Areas and other classes will work.
     */
    public static final Area INFINITE;
    
    /**
     * Each construction takes the next value from the shared counter, so every instance gets its
     * own id; equals and hashCode look only at this id.
     */
    int globalID = id_counter.getAndIncrement();
    
    /**
     * A point is stored as chunk plus block inside that chunk. Global x and z are chunk * 16 +
     * block, global y is chunk * 64 + block, e.g. chunk x 2, block x 5 gives global x 37.
     */
    Vector3i startChunk;
    Vector3i startBlock;
    
    Vector3i endChunk;
    Vector3i endBlock;
    
    
    private static final AtomicInteger id_counter = new AtomicInteger();
    
    // Created after id_counter so the area gets a valid id
    static {
        INFINITE = new Area(-134217727, -33554431, -134217727, 0, 0, 0, 134217727, 33554431, 134217727, 15, 63, 15);
    }
    
    
    /**
     * All parts are zero, so the area covers the single block from global 0 to 1 on each axis.
     */
    public Area() {
        startChunk = new Vector3i();
        startBlock = new Vector3i();
        endChunk = new Vector3i();
        endBlock = new Vector3i();
    }
    
    
    /**
     * Creates a new Area object with the given start and end points of the area.
     * The max and min value selection will happen internaly.
     * 
     * @param startChunk The start point chunk coordinates inside the world.
     * @param startBlock The start point block coordinates inside the world.
     * 
     * @param endChunk The end point chunk coordinates inside the world.
     * @param endBlock The end point block coordinates inside the world.
     */
    public Area(Vector3i startChunk, Vector3i startBlock, Vector3i endChunk, Vector3i endBlock) {
        this.startChunk = new Vector3i(startChunk);
        this.startBlock = new Vector3i(startBlock);
        this.endChunk = new Vector3i(endChunk);
        this.endBlock = new Vector3i(endBlock);
        rearrange();
    }
    
    
    /**
     * Creates a new Area object with the given start and end point of the area.
     * The max and min value selection will happen internaly.
     * 
     * @param startcx The start point chunk x coordinte inside the world.
     * @param startcy The start point chunk y coordinte inside the world.
     * @param startcz The start point chunk z coordinte inside the world.
     * 
     * @param startbx The start point block x coordinte inside the world.
     * @param startby The start point block y coordinte inside the world.
     * @param startbz The start point block z coordinte inside the world.
     * 
     * @param endcx The end point chunk x coordinte inside the world.
     * @param endcy The end point chunk y coordinte inside the world.
     * @param endcz The end point chunk z coordinte inside the world.
     * 
     * @param endbx The end point block x coordinte inside the world.
     * @param endby The end point block y coordinte inside the world.
     * @param endbz The end point block z coordinte inside the world.
     */
    public Area(int startcx, int startcy, int startcz, int startbx, int startby, int startbz, 
                int endcx, int endcy, int endcz, int endbx, int endby, int endbz) {
        this.startChunk = new Vector3i(startcx, startcy, startcz);
        this.startBlock = new Vector3i(startbx, startby, startbz);
        this.endChunk = new Vector3i(endcx, endcy, endcz);
        this.endBlock = new Vector3i(endbx, endby, endbz);
        rearrange();
    }
    

    /**
     * Creates a new Area object with the given start and end points of the area.
     * The max and min value selection will happen internaly.
     * 
     * @param globalStartPosition The start position of the area inside the world.
     * @param globalEndPosition The end position of the area inside the world.
     */
    public Area(Vector3f globalStartPosition, Vector3f globalEndPosition) {
        this.startChunk = new Vector3i();
        this.startBlock = new Vector3i();
        this.endChunk = new Vector3i();
        this.endBlock = new Vector3i();
        // Each global position is split into chunk and block parts written into the vectors
        // created just above, so those must exist first.
        Utils.ChunkUtils.getChunkAndBlockPosition(globalStartPosition, startChunk, startBlock);
        Utils.ChunkUtils.getChunkAndBlockPosition(globalEndPosition, endChunk, endBlock);
        rearrange();
    }
    
    
    /**
     * Returns the chunk coordinates of the start point of the area.
     * 
     * @return The chunk coordinates of the start point of the area.
     */
    public Vector3i getStartChunkPosition() {
        // Returns the stored vector itself; changing it changes this area and can break the
        // start/end order until rearrange runs again.
        return startChunk;
    }
    
    
    /**
     * Returns the block coordinates of the start point of the area.
     * 
     * @return The block coordinates of the start point of the area.
     */
    public Vector3i getStartBlockPosition() {
        return startBlock;
    }
    
    
    /**
     * Returns the chunk coordinates of the end point of the area.
     * 
     * @return The chunk coordinates of the end point of the area.
     */
    public Vector3i getEndChunkPosition() {
        return endChunk;
    }
    
    
    /**
     * Returns the block coordinates of the end point of the area.
     * 
     * @return The block coordinates of the end point of the area.
     */
    public Vector3i getEndBlockPosition() {
        return endBlock;
    }
    
    
    public int getID() {
        return globalID;
    }
    
    
    /**
     * Rearranges the points inside the area so the start always represents the low point and the end always the high point
     * in every direction.
     * 
     * @return True if the arrangement makes a difference, false if the area was already arranged.
     */
    public boolean rearrange() {
        // Each axis is ordered on its own, so start and end may end up mixing components of both
        // given points. Chunks are compared first and blocks only when the chunks are equal. The
        // chunk and block values of an axis are always swapped together so each pair still names
        // the same global coordinate. Example: start chunk x 1, block 2 and end chunk x 0, block
        // 10 become start 0/10 and end 1/2, i.e. global 10 to 18.
        boolean arrange = false;
        
        // X direction arrangement
        if(startChunk.x == endChunk.x) {
            // Only compare the block position
            if(startBlock.x > endBlock.x) {
                // Store the end point values
                int cx = endChunk.x;
                int bx = endBlock.x;
                
                // Write start point values to end point
                endChunk.x = startChunk.x;
                endBlock.x = startBlock.x;
                
                // Restore the end point values to the start point
                startChunk.x = cx;
                startBlock.x = bx;
                arrange = true;
            }
        } else {
            if(startChunk.x > endChunk.x) {
                // Store the end point values
                int cx = endChunk.x;
                int bx = endBlock.x;
                
                // Write start point values to end point
                endChunk.x = startChunk.x;
                endBlock.x = startBlock.x;
                
                // Restore the end point values to the start point
                startChunk.x = cx;
                startBlock.x = bx;
                arrange = true;
            }
        }
        
        // Y direction arrangement
        if(startChunk.y == endChunk.y) {
            // Only compare the block position
            if(startBlock.y > endBlock.y) {
                // Store the end point values
                int cy = endChunk.y;
                int by = endBlock.y;
                
                // Write start point values to end point
                endChunk.y = startChunk.y;
                endBlock.y = startBlock.y;
                
                // Restore the end point values to the start point
                startChunk.y = cy;
                startBlock.y = by;
                arrange = true;
            }
        } else {
            if(startChunk.y > endChunk.y) {
                // Store the end point values
                int cy = endChunk.y;
                int by = endBlock.y;
                
                // Write start point values to end point
                endChunk.y = startChunk.y;
                endBlock.y = startBlock.y;
                
                // Restore the end point values to the start point
                startChunk.y = cy;
                startBlock.y = by;
                arrange = true;
            }
        }
        
        // Z direction arrangement
        if(startChunk.z == endChunk.z) {
            // Only compare the block position
            if(startBlock.z > endBlock.z) {
                // Store the end point values
                int cz = endChunk.z;
                int bz = endBlock.z;
                
                // Write start point values to end point
                endChunk.z = startChunk.z;
                endBlock.z = startBlock.z;
                
                // Restore the end point values to the start point
                startChunk.z = cz;
                startBlock.z = bz;
                arrange = true;
            }
        } else {
            if(startChunk.z > endChunk.z) {
                // Store the end point values
                int cz = endChunk.z;
                int bz = endBlock.z;
                
                // Write start point values to end point
                endChunk.z = startChunk.z;
                endBlock.z = startBlock.z;
                
                // Restore the end point values to the start point
                startChunk.z = cz;
                startBlock.z = bz;
                arrange = true;
            }
        }

        // True if at least one axis was swapped.
        return arrange;
    }
    
    
    /**
     * Checks if the given point is contained by the area.
     * 
     * @param point A 3 dimensional vector representing the position of the point.
     * 
     * @return True if the position is inside the area, false otherwise.
     */
    public boolean isPointInArea(Vector3f point) {
        return isPointInArea(point.x, point.y, point.z);
    }
    
    
    /**
     * Checks if the point given as chunk and block coordinates is contained by the area.
     * 
     * @param chunkx The chunk x coordinate.
     * @param chunky The chunk y coordinate.
     * @param chunkz The chunk z coordinate.
     * 
     * @param blockx The block x coordinate.
     * @param blocky The block y coordinate.
     * @param blockz The block z coordinate.
     * 
     * @return True if the position is inside the area, false otherwise.
     */
    public boolean isPointInArea(int chunkx, int chunky, int chunkz, int blockx, int blocky, int blockz) {
        // The block's center is tested, so it lies strictly inside the half-open range used below.
        // Example: chunk x 1, block x 3 is tested at 19.5.
        return isPointInArea((chunkx * SIZE_X + blockx) + 0.5f, (chunky * SIZE_Y + blocky) + 0.5f, (chunkz * SIZE_Z + blockz) + 0.5f);
    }
    
    
    /**
     * Checks if the point with given coordinates is contained by the area.
     * 
     * @param x The x coordinate of the point.
     * @param y The y coordinate of the point.
     * @param z The z coordinate of the point.
     * 
     * @return True if the position is inside the area, false otherwise.
     */
    public boolean isPointInArea(float x, float y, float z) {
        // This call can modify the area, so a containment test is not read-only.
        rearrange();
        
        // Let's store the values again for better code readability :)
        float sx = startChunk.x * SIZE_X + startBlock.x, sy = startChunk.y * SIZE_Y + startBlock.y, sz = startChunk.z * SIZE_Z + startBlock.z;
        float ex = endChunk.x * SIZE_X + endBlock.x, ey = endChunk.y * SIZE_Y + endBlock.y, ez = endChunk.z * SIZE_Z + endBlock.z;
        
        // The end block is included, so the upper bound lies one block further
        return  (x >= sx && x < ex + 1) &&
                (y >= sy && y < ey + 1) &&
                (z >= sz && z < ez + 1);
    }
    
    
    /**
     * Checks if the area intersects with a given area.
     * 
     * @param area A second area to check if it colliedes with the first area.
     * 
     * @return True if the areas collide, false otherwise.
     */
    public boolean intersects(Area area) {
        // Both areas may be reordered, including the one passed in.
        rearrange();
        area.rearrange();
        
        // Let's store the values again for better code readability :)
        float sx1 = startChunk.x * SIZE_X + startBlock.x, sy1 = startChunk.y * SIZE_Y + startBlock.y, sz1 = startChunk.z * SIZE_Z + startBlock.z;
        float ex1 = endChunk.x * SIZE_X + endBlock.x, ey1 = endChunk.y * SIZE_Y + endBlock.y, ez1 = endChunk.z * SIZE_Z + endBlock.z;
        float sx2 = area.startChunk.x * SIZE_X + area.startBlock.x, sy2 = area.startChunk.y * SIZE_Y + area.startBlock.y, sz2 = area.startChunk.z * SIZE_Z + area.startBlock.z;
        float ex2 = area.endChunk.x * SIZE_X + area.endBlock.x, ey2 = area.endChunk.y * SIZE_Y + area.endBlock.y, ez2 = area.endChunk.z * SIZE_Z + area.endBlock.z;

        
        // Bounds are block origins compared inclusively, so areas sharing one block intersect.
        // Area 1 starting at block 10 and area 2 ending at block 10 intersect; if area 2 ends at 9
        // they are only adjacent and do not.
        return ((sx1 <= ex2 && ex1 >= sx2) &&
                (sy1 <= ey2 && ey1 >= sy2) &&
                (sz1 <= ez2 && ez1 >= sz2));
    }
    
    
    @Override
    public String toString() {
        return  "(" + startChunk + ", " + startBlock + ", " + 
                endChunk + ", " + endBlock + ")";
    }
    
    
    /**
     * Equality is by id only. Two areas with the same bounds are not equal, and an area is equal
     * only to itself.
     */
    @Override
    public boolean equals(Object o) {
        if(o != null && o instanceof Area) {
            Area compare = (Area) o;
            return globalID == compare.globalID;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 61 * hash + this.globalID;
        return hash;
    }

}
