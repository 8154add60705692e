package net.risingworld.api.utils;

import pluginapi.manager.PluginElementManager;

/**
 * This class is equivalent to ImageInformation except it should be used
 * with images located in Rising World's directory.
 * 
 * 
 */
public class GameImageInformation extends ImageInformation {
    
    /**
     * Create an instance of GameImageInformation by defining
     * the type of image and its name.
     * 
     * @param type name of the subdirectory in the rising world installation directory
     * @param name name of the image
     */
    public GameImageInformation (String type, String name) {
        setupFileInfo(type, name, null, "-1");
    }

    @Override
    void onInit() {
        // Runs in onInit, which registers this image with PluginElementManager.
        PluginElementManager.registerImageInformation(this);
    }

    @Override
    boolean checkFileExtension(String name) {
        return true;
    }
    
}
