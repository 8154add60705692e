package net.risingworld.api.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Helpers for colors, world positions and files.
 */
public class Utils {

    public static class GeneralUtils {

        /**
         * Packs four channels from 0 to 1 into one int: red in the high byte, alpha in the low,
         * so (0, 0, 0, 1) gives 255, opaque black.
         */
        public static int colorRGBAToInt(float r, float g, float b, float a) {
            return (((int) (r * 255) & 0xFF) << 24) | (((int) (g * 255) & 0xFF) << 16) | (((int) (b * 255) & 0xFF) << 8) | ((int) (a * 255) & 0xFF);
        }
    }

    /**
     * A chunk holds 16 x 64 x 16 blocks. A global coordinate lies in the chunk floor(c / size),
     * so global x -1 is chunk -1, block 15.
     */
    public static class ChunkUtils {

        static final int SIZE_X = 16, SIZE_Y = 64, SIZE_Z = 16;

        /**
         * Splits a global position into the given chunk and block vectors.
         */
        public static void getChunkAndBlockPosition(Vector3f globalPosition, Vector3i chunk, Vector3i block) {
            chunk.x = getChunkPositionX(globalPosition.x);
            chunk.y = getChunkPositionY(globalPosition.y);
            chunk.z = getChunkPositionZ(globalPosition.z);
            block.x = getBlockPositionX(globalPosition.x, chunk.x);
            block.y = getBlockPositionY(globalPosition.y, chunk.y);
            block.z = getBlockPositionZ(globalPosition.z, chunk.z);
        }

        public static int getChunkPositionX(float x) {
            return (int) Math.floor(x / SIZE_X);
        }

        public static int getChunkPositionY(float y) {
            return (int) Math.floor(y / SIZE_Y);
        }

        public static int getChunkPositionZ(float z) {
            return (int) Math.floor(z / SIZE_Z);
        }

        public static int getBlockPositionX(float x, int chunkX) {
            return (int) Math.floor(x) - chunkX * SIZE_X;
        }

        public static int getBlockPositionY(float y, int chunkY) {
            return (int) Math.floor(y) - chunkY * SIZE_Y;
        }

        public static int getBlockPositionZ(float z, int chunkZ) {
            return (int) Math.floor(z) - chunkZ * SIZE_Z;
        }
    }

    public static class FileUtils {

        /**
         * Reads a whole text file as UTF-8.
         * 
         * @return The text, or null if the file can't be read.
         */
        public static String readStringFromFile(File file) {
            try {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
