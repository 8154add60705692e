package net.risingworld.api.utils;

/**
 * An image file, e.g. for a {@code GuiImage}.
 */
public abstract class ImageInformation extends FileInformation {
}
