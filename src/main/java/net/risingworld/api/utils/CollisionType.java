package net.risingworld.api.utils;

/**
 * A class to define which collisiontypes should be checked when calling the raycast method inside the server object.
 * 
 * 
 */
public class CollisionType {
    
    /**
     * Each type is a distinct power of two, so types combine by OR without overlap; NULL is 0 and
     * selects nothing.
     */
    public static final int NULL        = 0,
            TERRAIN       = 1, 
            WATER         = 2,
            GRASS         = 4,
            
            CONSTRUCTIONS = 8, 
            OBJECTS       = 16,
            VEGETATIONS   = 32,
            
            PLAYERS       = 64,
            NPCS          = 128,
            
            CORPSES       = 256;
    
    /**
     * Creates a bitmask from the given collisiontype values to set a mask that checks only the set collisiontypes.
     * 
     * @param collisionTypes The collision types to add to the mask.
     * 
     * @return An int representing the bitmask.
     */
    public static int getBitmask(int... collisionTypes) {
        // With no arguments the mask is 0.
        int bitmask = 0;
        
        for(int i = 0; i < collisionTypes.length; i++) {
            bitmask |= collisionTypes[i];
        }
        
        return bitmask;
    }
    
    
    /**
     * Checks if the type should be included in the collision test or not.
     * 
     * @param type A single collision type to check if it's inclueded in the bitmask.
     * @param bitmask A bitmask containing several collision types combined.
     * 
     * @return The result of the test.
     */
    public static boolean checkCollisionBitmask(int type, int bitmask) {
        // True only when every bit of type is set in the mask, so a combined type needs all of its
        // members; type NULL always returns true.
        return (bitmask & type) == type;
    }
}
