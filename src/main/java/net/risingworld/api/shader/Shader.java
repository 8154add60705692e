/*
 * Describes one shader stage by name and Type, with its source code set either directly or read
 * from a file by loadFromFile.
 */
package net.risingworld.api.shader;

import java.io.File;

import net.risingworld.api.utils.Utils;

class Shader {

    enum Type {
        Vertex, Fragment, Geometry, Tessellation
    }

    private String name;
    private Type type;
    private String sourceCode;

    Shader(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String code) {
        sourceCode = code;
    }

    /**
     * Returns false and keeps the previous source when the file is missing or reads as null or
     * empty; only a non-empty read replaces it.
     */
    public boolean loadFromFile(File shaderFile) {
        if (shaderFile.exists()) {
            String src = Utils.FileUtils.readStringFromFile(shaderFile);
            if (src != null && !src.isEmpty()) {
                sourceCode = src;
                return true;
            }
        }
        return false;
    }
}
