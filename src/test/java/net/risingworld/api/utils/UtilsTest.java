/*
 * Tests the world utilities: splitting global positions into chunk and block coordinates for Area
 * and WorldEditBatch, the padded chunk array layouts, model bounds, sound and image registration,
 * and collision bitmasks. Chunks are 16 x 64 x 16 blocks, as the worked positions below show. Each
 * test gets its own temporary folder for the files it writes.
 */
package net.risingworld.api.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.risingworld.api.Plugin;

import pluginapi.PluginManager;
import pluginapi.manager.PluginElementManager;

class UtilsTest {

    @TempDir
    Path folder;

    private static Vector3f at(float x, float y, float z) {
        return new Vector3f().set(x, y, z);
    }

    @Test
    void globalPositionsSplitIntoChunkAndBlock() {
        Area area = new Area(at(-1f, 70f, 33f), at(5f, 0f, -0.5f));
        // Each axis is ordered on its own and split by floor division: x -1 gives chunk -1, block
        // 15; z -0.5 floors to -1, the same; y 70 = 64 + 6 gives chunk 1, block 6; z 33 = 2 * 16 +
        // 1. The string lists start chunk, start block, end chunk, end block.
        assertEquals("((-1, 0, -1), (15, 0, 15), (0, 1, 2), (5, 6, 1))", area.toString());
        assertTrue(area.isPointInArea(-0.5f, 70.5f, 33.9f));
        assertFalse(area.isPointInArea(6f, 0f, 0f));

        WorldEditBatch batch = new WorldEditBatch();
        batch.addToBatch(7, at(-16.5f, 63.5f, 16f));
        // Each entry is seven ints: id, chunk x, y, z, then block x, y, z. x -16.5 floors to -17,
        // giving chunk -2 and block 15; z 16 starts chunk 1 at block 0. position() marks how far
        // the array is filled.
        assertArrayEquals(new int[] { 7, -2, 0, 1, 15, 63, 0 }, Arrays.copyOf(batch.getBatchData(), batch.position()));
    }

    @Test
    void chunkDataIsReadFromItsOwnIndexOfThePaddedArrays() {
        Set<Integer> indices = new HashSet<>();
        for (int x = 0; x < 20; x++)
            for (int y = 0; y < 68; y++)
                for (int z = 0; z < 20; z++)
                    indices.add(commons.world.Chunk.get(x, y, z));
        assertEquals(20 * 68 * 20, indices.size());
        assertTrue(indices.stream().allMatch(i -> i >= 0 && i < 20 * 68 * 20));

        short[] blocks = new short[20 * 68 * 20];
        blocks[commons.world.Chunk.get(17, 65, 2)] = 42;
        Chunk chunk = new Chunk(0, 0, 0, 1, blocks, null);
        // The API adds the 2-block padding on each axis: block (15, 63, 0) is read from padded
        // (17, 65, 2).
        assertEquals(42, chunk.getBlockID(15, 63, 0));
        assertEquals(0, chunk.getBlockID(0, 63, 15));
        assertEquals(0, chunk.getTerrainID(15, 63, 0));

        byte[] surface = new byte[2 * 20 * 20];
        surface[commons.world.ChunkLOD.get(0, 2, 17)] = (byte) 200;
        surface[commons.world.ChunkLOD.get(1, 2, 17)] = 5;
        ChunkLOD lod = new ChunkLOD(0, 0, 1, surface);
        // Layer 0 holds elevation and layer 1 terrain. The byte 200 must read back as 200, not a
        // negative value, so it is taken unsigned.
        assertEquals(200, lod.getSurfaceElevation(0, 15));
        assertEquals(5, lod.getSurfaceTerrainID(0, 15));
        assertEquals(0, lod.getSurfaceTerrainID(15, 0));
    }

    @Test
    void aModelsBoundsAreReadFromItsFile() throws IOException {
        File model = folder.resolve("wedge.obj").toFile();
        Files.writeString(model.toPath(), "v 0 0 0\nv 2 0 0\nv 2 4 0\nv 0 4 6\nf 1 2 3\nf 1 3 4\n");
        BoundingInformation bounds = new BoundingInformation(new ModelInformation(model));
        // The vertices span 0 to 2, 0 to 4 and 0 to 6, so the bounds are centered at (1, 2, 3)
        // with half extents 1, 2 and 3.
        assertEquals(new BoundingInformation(at(1f, 2f, 3f), 1f, 2f, 3f), bounds);

        File broken = folder.resolve("broken.obj").toFile();
        Files.writeString(broken.toPath(), "f 1 2 3\n");
        assertEquals(new BoundingInformation(), new BoundingInformation(new ModelInformation(broken)));
    }

    @Test
    void soundAndImageFilesAreReadAndRegistered() throws IOException {
        Files.createDirectories(folder.resolve("sounds"));
        Files.write(folder.resolve("sounds/ding.OGG"), new byte[] { 1, 2, 3 });
        Plugin plugin = new Plugin() {
            @Override
            public void onEnable() {
            }

            @Override
            public void onDisable() {
            }
        };
        PluginManager.loadPlugin(plugin, folder.toString());
        // The path is resolved against the folder given to loadPlugin. The upper-case .OGG
        // extension is accepted, and the name keeps only the file name.
        SoundInformation sound = new SoundInformation(plugin, "sounds/ding.OGG");
        assertEquals("ding.OGG", sound.getName());
        assertArrayEquals(new byte[] { 1, 2, 3 }, sound.getData());
        assertTrue(PluginElementManager.sounds.contains(sound));

        GameImageInformation image = new GameImageInformation("textures", "stone.png");
        assertEquals("stone.png", image.getName());
        assertTrue(PluginElementManager.images.contains(image));

        assertThrows(IllegalArgumentException.class, () -> new SoundInformation(plugin, "sounds/missing.ogg"));
    }

    @Test
    void aSoundWithAnotherExtensionIsRefused() throws IOException {
        File text = folder.resolve("ding.txt").toFile();
        Files.writeString(text.toPath(), "not a sound");
        int registered = PluginElementManager.sounds.size();
        assertThrows(IllegalArgumentException.class, () -> new SoundInformation(text));
        // The registration lists are static across tests, so the count before and after shows that
        // the refused sound was never added.
        assertEquals(registered, PluginElementManager.sounds.size());
    }

    @Test
    void rearrangeOrdersEachAxisOnItsOwn() {
        Area x = new Area(1, 0, 0, 2, 0, 0, 0, 0, 0, 10, 0, 0);
        // Start and end are swapped per axis, first by chunk, then by block within the same chunk:
        // on x, chunk 1 comes after chunk 0; on y, block 9 comes after block 3.
        assertEquals("((0, 0, 0), (10, 0, 0), (1, 0, 0), (2, 0, 0))", x.toString());
        Area y = new Area(0, 0, 0, 0, 9, 0, 0, 0, 0, 0, 3, 0);
        assertEquals("((0, 0, 0), (0, 3, 0), (0, 0, 0), (0, 9, 0))", y.toString());
        Area z = new Area(0, 0, 2, 0, 0, 0, 0, 0, -1, 0, 0, 5);
        assertEquals("((0, 0, -1), (0, 0, 5), (0, 0, 2), (0, 0, 0))", z.toString());
        assertFalse(z.rearrange());
    }

    @Test
    void theEndBlockBelongsToTheAreaAndNothingPastIt() {
        Area area = new Area(0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3, 3);
        assertTrue(area.isPointInArea(3.99f, 3.99f, 3.99f));
        assertFalse(area.isPointInArea(4f, 1f, 1f));
        assertTrue(area.isPointInArea(0, 0, 0, 3, 3, 3));
        assertFalse(area.isPointInArea(0, 0, 0, 0, 4, 0));
    }

    @Test
    void areasSharingABlockIntersectAndAdjacentOnesDoNot() {
        Area area = new Area(0, 0, 0, 10, 0, 0, 0, 0, 0, 15, 5, 5);
        // Both areas hold block x = 10, so they intersect; an area ending at 9 only touches.
        // Blocks 0 to 3 of chunk 1 lie at x 16 to 19.
        assertTrue(area.intersects(new Area(0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 5, 5)));
        assertFalse(area.intersects(new Area(0, 0, 0, 0, 0, 0, 0, 0, 0, 9, 5, 5)));
        assertFalse(area.intersects(new Area(1, 0, 0, 0, 0, 0, 1, 0, 0, 3, 5, 5)));
    }

    @Test
    void aBatchGrowsAndDropsBlocksOutsideAChunk() {
        WorldEditBatch batch = new WorldEditBatch(1);
        for (int i = 0; i < 3; i++) batch.addToBatch(i, 0, 0, 0, 15, 63, 15);
        assertEquals(3, batch.size());
        assertEquals(42, batch.getBatchData().length);
        batch.addToBatch(9, 0, 0, 0, 16, 0, 0);
        batch.addToBatch(9, 0, 0, 0, 0, -1, 0);
        assertEquals(3, batch.size());
        batch.clearBatch();
        assertEquals(0, batch.size());
    }

    @Test
    void aCollisionTypeIsCheckedOnlyIfAllItsBitsAreInTheMask() {
        int mask = CollisionType.getBitmask(CollisionType.TERRAIN, CollisionType.PLAYERS);
        // The mask ORs the types' bits. A type passes only if every one of its bits is in the
        // mask, so TERRAIN | WATER fails.
        assertEquals(65, mask);
        assertTrue(CollisionType.checkCollisionBitmask(CollisionType.PLAYERS, mask));
        assertFalse(CollisionType.checkCollisionBitmask(CollisionType.WATER, mask));
        assertFalse(CollisionType.checkCollisionBitmask(CollisionType.TERRAIN | CollisionType.WATER, mask));
        assertTrue(CollisionType.checkCollisionBitmask(CollisionType.NULL, CollisionType.getBitmask()));
    }

    @Test
    void aBoundingVolumeHoldsItsFaces() {
        BoundingInformation bounds = new BoundingInformation(at(0f, 0f, 0f), 1f, 2f, 3f);
        // A point on a face counts as inside, and a null point is refused rather than throwing.
        assertTrue(bounds.isPointInVolume(at(1f, -2f, 3f)));
        assertFalse(bounds.isPointInVolume(at(1.01f, 0f, 0f)));
        assertFalse(bounds.isPointInVolume(null));
    }
}
