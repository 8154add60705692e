/*
 * A mutable float triple whose set methods return the vector itself for chaining, and whose
 * equality and hash work on the exact value of each component.
 */
package net.risingworld.api.utils;

/**
 * A mutable vector of three floats, e.g. a global position in the world.
 */
public class Vector3f {

    public float x, y, z;

    public Vector3f() {
    }

    public Vector3f set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3f set(Vector3f vector) {
        return set(vector.x, vector.y, vector.z);
    }

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof Vector3f)) {
            return false;
        }
        Vector3f compare = (Vector3f) o;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which
        // matches the floatToIntBits values the hashCode below is built from.
        return Float.compare(x, compare.x) == 0 && Float.compare(y, compare.y) == 0 && Float.compare(z, compare.z) == 0;
    }

    @Override
    public int hashCode() {
        int hash = 37;
        hash = 37 * hash + Float.floatToIntBits(x);
        hash = 37 * hash + Float.floatToIntBits(y);
        hash = 37 * hash + Float.floatToIntBits(z);
        return hash;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
