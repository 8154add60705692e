package net.risingworld.api.utils;

import java.io.File;

import net.risingworld.api.Plugin;

/**
 * A 3d model file (.obj or .j3o), e.g. for a custom item or to get its {@link BoundingInformation}.
 */
public class ModelInformation extends FileInformation {

    public ModelInformation(Plugin plugin, String resource) {
        super(plugin, resource);
    }

    public ModelInformation(String filepath) {
        super(filepath);
    }

    public ModelInformation(File file) {
        super(file);
    }

    @Override
    void onInit() {
    }

    @Override
    boolean checkFileExtension(String name) {
        name = name.toLowerCase();
        return name.endsWith(".obj") || name.endsWith(".j3o");
    }
}
