package net.risingworld.api.utils;

/**
 * A chunk that stores its position in the world and information about the blocks contained inside.
 * 
 * 
 */
public class Chunk {
    
    /**
     * The arrays are kept by reference, so changes made through either side are visible to both.
     */
    public int cx, cy, cz;
    public int biome;
    public short[] blockData;
    public byte[] terrainData;
    
    
    public Chunk(int cx, int cy, int cz, int biome, short[] blockData, byte[] terrainData) {
        this.cx = cx;
        this.cy = cy;
        this.cz = cz;
        this.biome = biome;
        this.blockData = blockData;
        this.terrainData = terrainData;
    }
    
    
    /**
     * Get the biome id for this chunk.
     * 
     * @return The biome id for this chunk.
     */
    public int getBiome() {
        return biome;
    }
    
    
    /**
     * Sets a new biome for this chunk.
     * 
     * @param newBiomeID The id of the biome to set.
     */
    public void setBiome(int newBiomeID) {
        this.biome = newBiomeID;
    }
    
    
    /**
     * Returns the terrainID of the block inside the chunk on the given block position if terrain data for this chunk is stored.
     * Use coordinates from 0 to 15 for x and z and 0 to 63 for y to check the block.
     * 
     * @param x The x position of the block inside the chunk.
     * @param y The y position of the block inside the chunk.
     * @param z The z position of the block inside the chunk.
     * 
     * @return The id of the terrain block at this chunk position or 0 if terrain data is not stored for this chunk.
     */
    public byte getTerrainID(int x, int y, int z) {
        // Missing data and a stored id of 0 return the same value and cannot be told apart.
        if(terrainData == null) {
            return 0;
        }
        // Local coordinates are shifted by 2 before the lookup, so local 0 is raw index 2 on each
        // axis.
        return terrainData[getRawArrayIndex(x + 2, y + 2, z + 2)];
    }
    
    
    /**
     * Returns the blockID of the block inside the chunk on the given block position if block data for this chunk is stored.
     * Use coordinates from 0 to 15 for x and z and 0 to 63 for y to check the block.
     * 
     * @param x The x position of the block inside the chunk.
     * @param y The y position of the block inside the chunk.
     * @param z The z position of the block inside the chunk.
     * 
     * @return The id of the block at this chunk position or 0 if block data is not stored for this chunk.
     */
    public short getBlockID(int x, int y, int z) {
        if(blockData == null) {
            return 0;
        }
        return blockData[getRawArrayIndex(x + 2, y + 2, z + 2)];
    }
    
    
    /**
     * Takes raw coordinates; the offset of 2 used by the getters above is not added here.
     */
    public int getRawArrayIndex(int x, int y, int z) {
        return commons.world.Chunk.get(x, y, z);
    }
    
}
