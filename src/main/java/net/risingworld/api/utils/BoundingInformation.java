package net.risingworld.api.utils;

import com.jme3.bounding.BoundingBox;
import com.jme3.scene.Spatial;

import java.util.Objects;

import pluginapi.PluginAssetLoader;

/**
 * Class representing the bounding information of a model as center and extents of the bounding box.
 * 
 * 
 */
public class BoundingInformation {

    /**
     * Extents are half sizes: the volume spans center minus extent to center plus extent on each
     * axis.
     */
    float xExtent = 0.0f;
    float yExtent = 0.0f;
    float zExtent = 0.0f;
    Vector3f center = new Vector3f();

    public BoundingInformation() {
    }


    /**
     * Creates a new instance from the given values.
     * 
     * @param center A vector representing the center of the modesl bounding box.
     * @param xExtent The extent on the x axis.
     * @param yExtent The extent on the y axis.
     * @param zExtent The extent on the z axis.
     */
    public BoundingInformation(Vector3f center, float xExtent, float yExtent, float zExtent) {
        // The instance's own center vector receives the components; the caller's vector is not
        // stored.
        this.center.set(center);
        this.xExtent = xExtent;
        this.yExtent = yExtent;
        this.zExtent = zExtent;
    }


    /**
     * Create a new instance and fill the values from a given model information.
     * If the model can't be loaded the values will stay unchanged.
     * 
     * @param model The model information to read the bounding information from.
     */
    public BoundingInformation(ModelInformation model) {
        // If loadModel returns null, the center and all extents stay at zero.
        Spatial spatial;
        if((spatial = PluginAssetLoader.loadModel(model)) != null) {
            // The world bound must be a BoundingBox; any other bound type throws
            // ClassCastException.
            BoundingBox bb = (BoundingBox) spatial.getWorldBound();
            center.set(bb.getCenter().x, bb.getCenter().y, bb.getCenter().z);
            xExtent = bb.getXExtent();
            yExtent = bb.getYExtent();
            zExtent = bb.getZExtent();
        }
    }


    /**
     * Returns the value of the x extent.
     * 
     * @return The value of the x extent.
     */
    public float getXExtent() {
        return xExtent;
    }


    /**
     * Returns the value of the y extent.
     * 
     * @return The value of the y extent.
     */
    public float getYExtent() {
        return yExtent;
    }


    /**
     * Returns the value of the z extent.
     * 
     * @return The value of the z extent.
     */
    public float getZExtent() {
        return zExtent;
    }
    
    
    /**
     * Returns the center vector of the bounding information.
     * 
     * @return A vector representing the center of the models bounding box.
     */
    public Vector3f getCenter() {
        // Returns the internal vector, so changing it alters this object's containment tests,
        // equals and hashCode.
        return center;
    }
    
    
    /**
     * Checks if a point with given coordinates is inside this bounding information volume.
     * 
     * @param point The position to check.
     * 
     * @return The result of the test action.
     */
    public boolean isPointInVolume(Vector3f point) {
        // A null point counts as outside.
        if(point == null) {
            return false;
        }
        
        // Both faces are inclusive, e.g. center 0 with extent 1 contains -1 and 1.
        return  (point.x >= center.x - xExtent && point.x <= center.x + xExtent) &&
                (point.y >= center.y - yExtent && point.y <= center.y + yExtent) &&
                (point.z >= center.z - zExtent && point.z <= center.z + zExtent);
    }


    @Override
    public String toString() {
        return  "(" + center + ", " + xExtent + ", " + yExtent + ", " + zExtent + ")";
    }


    @Override
    public boolean equals(Object o) {
        // Exact class match, so instances of subclasses are never equal to this class.
        if(o == null || o.getClass() != BoundingInformation.class) {
            return false;
        }

        BoundingInformation compare = (BoundingInformation) o;
        return  xExtent == compare.xExtent &&
                yExtent == compare.yExtent &&
                zExtent == compare.zExtent &&
                center.equals(compare.center);
    }


    @Override
    public int hashCode() {
        int hash = 7;
        hash = 59 * hash + Float.floatToIntBits(this.xExtent);
        hash = 59 * hash + Float.floatToIntBits(this.yExtent);
        hash = 59 * hash + Float.floatToIntBits(this.zExtent);
        hash = 59 * hash + Objects.hashCode(this.center);
        return hash;
    }

}
