package net.risingworld.api.utils;

/**
 * A chunk that stores its position in the world and information about the surface of the chunk.
 * This information are the surface terrain block and the surface elevation.
 * 
 * 
 */
public class ChunkLOD {

    /**
     * There is no cy: the data describes one surface value per x/z column.
     */
    public int cx, cz;
    public int biome;
    public byte[] surfaceData;
    
    
    public ChunkLOD(int cx, int cz, int biome, byte[] surfaceData) {
        this.cx = cx;
        this.cz = cz;
        this.biome = biome;
        this.surfaceData = surfaceData;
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
     * Returns the terrain block id for the surface of this chunk.
     * Use coordinates from 0 to 15 for x and z to check the block.
     * 
     * @param x The x position of the block inside the chunk.
     * @param z The z position of the block inside the chunk.
     * 
     * @return The id of the terrain block at this chunk position or 0 if no surface data is stored.
     */
    public byte getSurfaceTerrainID(int x, int z) {
        if(surfaceData == null) {
            return 0;
        }
        // Layer 1 holds the surface terrain id; x and z are shifted by 2 as in Chunk.
        return surfaceData[getRawArrayIndex(1, x + 2, z + 2)];
    }
    

    /**
     * Return the surface elevation of the chunk at the given position.
     * Use coordinates from 0 to 15 for x and z to check the block.
     * 
     * @param x The x position of the block inside the chunk.
     * @param z The z position of the block inside the chunk.
     * 
     * @return The elevation of the block inside the chunk (0 to 255) or 0 if no surface data is stored.
     */
    public short getSurfaceElevation(int x, int z) {
        if(surfaceData == null) {
            return 0;
        }
        // Layer 0 holds the elevation. Masking with 0xFF reads the byte as unsigned, so a stored
        // -56 gives 200.
        return (short) (surfaceData[getRawArrayIndex(0, x + 2, z + 2)] & 0xFF);
    }

    
    /**
     * Layer comes first; x and z are raw and do not get the offset of 2.
     */
    public int getRawArrayIndex(int layer, int x, int z) {
        return commons.world.ChunkLOD.get(layer, x, z);
    }
    
}
