/*
 * Describes a sound file given as a plugin resource, a path or a File, with streaming and caching
 * flags that both default to false. As a FileInformation subclass it registers itself with
 * PluginElementManager from onInit, and its checkFileExtension accepts only names ending in a
 * listed audio extension.
 */
package net.risingworld.api.utils;

import java.io.File;

import net.risingworld.api.Plugin;

import pluginapi.manager.PluginElementManager;

public final class SoundInformation extends FileInformation {

    private boolean isStreamed = false;
    private boolean isCached = false;

    public SoundInformation(Plugin plugin, String resource) {
        super(plugin, resource);
    }

    public SoundInformation (String filepath) {
        super(filepath);
    }

    public SoundInformation (File file) {
        super(file);
    }

    public void setStreamed(boolean stream) {
        this.isStreamed = stream;
    }

    public boolean isStreamed() {
        return isStreamed;
    }

    public void setCached(boolean cached) {
        this.isCached = cached;
    }

    public boolean isCached() {
        return isCached;
    }

    @Override
    void onInit() {
        PluginElementManager.registerSoundInformation(this);
    }

    @Override
    boolean checkFileExtension(String name) {
        // Lowercasing first makes the check case-insensitive, so a name like SONG.OGG passes.
        name = name.toLowerCase();
        return name.endsWith(".ogg") ||
               name.endsWith(".mp2") ||
               name.endsWith(".mp3") ||
               name.endsWith(".midi")||
               name.endsWith(".mid") ||
               name.endsWith(".wav");
    }
    
}
