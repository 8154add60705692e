/*
 * Holds a named post-processing step: fragment shader source as a string plus uniforms keyed by
 * name. setUniform creates a uniform on first use and afterwards only updates its value, so each
 * name keeps the type it was first given.
 */
package net.risingworld.api.shader;

import java.io.File;
import java.util.HashMap;

class PostProcessFilter {

    private String name;
    private String shader;
    /**
     * Null until the first setUniform call, so getUniform returns null for every name before that.
     */
    private HashMap<String, Uniform> uniforms = null;

    PostProcessFilter(String name) {
        this.name = name;
    }

    public void setFragmentShader(File shader) {
    }

    public void setFragmentShader(String shadercode) {
        shader = shadercode;
    }

    public String getFragmentShader() {
        return shader;
    }

    public void setUniform(String name, Uniform.Type type, Object value) {
        if(uniforms == null) {
            uniforms = new HashMap<>();
        }

        if (uniforms.containsKey(name)) {
            Uniform uniform = uniforms.get(name);
            // A repeated name with a different type throws and leaves the stored value unchanged.
            if (uniform.getType() != type) {
                throw new IllegalStateException("Uniform type mismatch: " + uniform.getType() + " vs. " + type);
            }
            uniform.setValue(value);
        } else {
            Uniform uniform = new Uniform(name, type, value);
            uniforms.put(name, uniform);
        }
    }

    public Uniform getUniform(String name) {
        if(uniforms == null) return null;
        return uniforms.get(name);
    }

}
