/*
 * Starts the server side and checks, for every set in MDBlock.colors and every kind listed here,
 * that the name set + "Mix" + kind finds an MDItemBlockColored whose block is the block registered
 * under that name and whose damage 0 stack has a shared form; it then checks the colour count, the
 * shared item and the plain granite block.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.item.MDItemBlockColored;
import info.welmenia.moredyes.item.SharedBlocks;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class StartTest {
    private static final String[] KINDS = {"Plank", "SprucePlank", "BirchPlank", "JunglePlank", "AcaciaPlank",
        "DarkOakPlank", "Granite", "Diorite", "Andesite", "GlassClear", "GlassFoggy", "Bookshelf", "Chain"};

    @Test
    void serverStartRegistersEveryKindOfEverySetUnderItsName() throws Exception {
        Game.start();
        for (String set : MDBlock.colors) {
            for (String kind : KINDS) {
                Item item = Game.item(set + "Mix" + kind);
                assertTrue(item instanceof MDItemBlockColored, set + "Mix" + kind);
                Block block = Game.block(set + "Mix" + kind);
                assertEquals(block, Block.func_149634_a(item));
                // register() would have thrown for an unlisted kind; each one has a shared form
                assertNotNull(SharedBlocks.toShared(new ItemStack(item, 1, 0)), set + "Mix" + kind);
            }
        }
        // 118 is the stride between kinds in the shared damage that SharedBlockTest relies on.
        assertEquals(118, SharedBlocks.COLORS);
        assertTrue(SharedBlocks.isShared(Game.item("dyedBlock")));
        assertNotNull(Game.block("granite"));
    }
}
