/*
 * Builds six chunks of stone capped with grass, runs every registered world generator on each, and
 * tallies the mod's blocks by kind; the test here expects all six kinds, and WorldGenOffTest
 * reuses generate.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.MDBlockDyedFlower;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class WorldGenTest {
    /** Generates chunks of stone under grass and counts what the mod placed, by kind. */
    static Map<String, Integer> generate() {
        World world = new World(false);
        Map<String, Integer> found = new HashMap<String, Integer>();
        for (int chunk = 0; chunk < 6; chunk++) {
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    for (int y = 0; y < 63; y++) {
                        world.func_147465_d(chunk * 16 + x, y, z, Blocks.field_150348_b, 0, 0);
                    }
                    world.func_147465_d(chunk * 16 + x, 63, z, Blocks.field_150349_c, 0, 0);
                }
            }
            // The fixed seed 42 gives each chunk the same generator seed on every run.
            GameRegistry.generateWorld(chunk, 0, world, 42);
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    // Scanning stops at y 71, eight above the grass, so anything placed at y 72 or
                    // higher is not counted.
                    for (int y = 0; y < 72; y++) {
                        Block block = world.func_147439_a(chunk * 16 + x, y, z);
                        // The first matching test decides the kind; any other block gives null and
                        // is not counted.
                        String kind = block instanceof MDBlockDyedFlower ? "flower"
                                : Arrays.asList(MDBlock.log).contains(block) ? "log"
                                : Arrays.asList(MDBlock.leaf).contains(block) ? "leaf"
                                : block == MDBlock.granitePlain ? "granite"
                                : block == MDBlock.dioritePlain ? "diorite"
                                : block == MDBlock.andesitePlain ? "andesite" : null;
                        if (kind != null) {
                            // A kind is only added when found, so a missing kind has no key rather
                            // than a zero count.
                            found.put(kind, found.containsKey(kind) ? found.get(kind) + 1 : 1);
                        }
                    }
                }
            }
        }
        return found;
    }

    @Test
    void everyGeneratorPlacesItsKind() throws Exception {
        Game.start();
        Map<String, Integer> found = generate();
        // Six keys means every kind appeared at least once; the message shows the map on failure.
        assertEquals(6, found.size(), found.toString());
        for (int count : found.values()) {
            assertTrue(count > 0);
        }
    }
}
