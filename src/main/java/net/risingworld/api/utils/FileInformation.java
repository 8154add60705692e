package net.risingworld.api.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import net.risingworld.api.Plugin;

/**
 * A file a plugin hands to the game, e.g. a sound, an image or a model. The file is read when the
 * instance is created: a missing file, or one whose extension the subclass refuses, throws an
 * IllegalArgumentException.
 */
public abstract class FileInformation {

    String path;
    String name;
    byte[] data;
    String hash;

    FileInformation() {
    }

    /**
     * @param plugin The plugin whose folder holds the file.
     * @param resource The file's path inside the plugin folder.
     */
    public FileInformation(Plugin plugin, String resource) {
        this(new File(plugin.getPath(), resource));
    }

    public FileInformation(String path) {
        this(new File(path));
    }

    public FileInformation(File file) {
        if(!checkFileExtension(file.getName())) {
            throw new IllegalArgumentException("Unsupported file type: " + file);
        }
        byte[] content;
        try {
            content = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read file: " + file, e);
        }
        setupFileInfo(file.getAbsoluteFile().getParent(), file.getName(), content, Integer.toHexString(Arrays.hashCode(content)));
    }

    /**
     * Keeps where the file lies, its name, content and hash, then hands it on through onInit.
     */
    void setupFileInfo(String path, String name, byte[] data, String hash) {
        this.path = path;
        this.name = name;
        this.data = data;
        this.hash = hash;
        onInit();
    }

    /**
     * @return The folder the file lies in.
     */
    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /**
     * @return The file's content, or null for a file the game has itself.
     */
    public byte[] getData() {
        return data;
    }

    abstract void onInit();

    abstract boolean checkFileExtension(String name);
}
