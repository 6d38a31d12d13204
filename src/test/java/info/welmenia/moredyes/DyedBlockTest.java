/*
 * Places dyed blocks in a Game world and checks the colour of the placed block, its drops,
 * creative lists, enchanting power and opaqueness. Granite is placed by right-clicking with its
 * shared item form. Its drop converts back to the old per-set item with the same damage. The
 * bookshelf is set directly with metadata 4 and must drop three plain books.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.item.SharedBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DyedBlockTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
        // This block gives the granite placement something to click. The bookshelf is set
        // directly, so it needs no support.
        Game.world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
    }

    @Test
    void aPlacedBlockIsColouredByItsMetadataAndDropsIt() {
        // Placing the shared form of shade 9 must write 9 into the placed block's metadata.
        ItemStack shared = SharedBlocks.toShared(Game.stack("blueMixGranite", 9));
        assertTrue(Game.rightClick(shared, 0, 63, 0, 1));
        Block granite = Game.block("blueMixGranite");
        assertSame(granite, Game.world.func_147439_a(0, 64, 0));
        assertEquals(9, Game.world.func_72805_g(0, 64, 0));
        assertEquals(0x2265c3, granite.func_149720_d(Game.world, 0, 64, 0));
        // The item tint for damage 9 matches the colour of the placed block.
        assertEquals(0x2265c3, Game.item("blueMixGranite").func_82790_a(Game.stack("blueMixGranite", 9), 0));
        assertTrue(granite.canCreatureSpawn(EnumCreatureType.monster, Game.world, 0, 64, 0));

        Game.breakBlock(0, 64, 0);
        List<ItemStack> drops = Game.pickUpAll();
        assertEquals(1, drops.size());
        // The drop comes back in shared form. toOld must restore the blueMixGranite item with its
        // damage of 9.
        ItemStack old = SharedBlocks.toOld(drops.get(0));
        assertSame(Game.item("blueMixGranite"), old.func_77973_b());
        assertEquals(9, old.func_77960_j());

        List<ItemStack> creative = new ArrayList<ItemStack>();
        granite.func_149666_a(Game.item("blueMixGranite"), MoreDyes.tabBlocks, creative);
        // The granite block lists its 16 shades in the blocks tab.
        assertEquals(16, creative.size());
    }

    @Test
    void theBookshelfDropsThreePlainBooksPowersEnchantingAndPicksInItsShade() {
        Block shelf = Game.block("greenMixBookshelf");
        Game.world.func_147465_d(2, 64, 0, shelf, 4, 3);
        // The dyed bookshelf gives the same enchanting bonus of 1.0 that the test expects from a
        // plain shelf.
        assertEquals(1.0F, shelf.getEnchantPowerBonus(Game.world, 2, 64, 0));
        ItemStack pick = shelf.getPickBlock(new MovingObjectPosition(2, 64, 0, 1), Game.world, 2, 64, 0);
        // The pick stack is the shared form of shade 4, taken from metadata 4.
        assertTrue(ItemStack.func_77989_b(SharedBlocks.toShared(Game.stack("greenMixBookshelf", 4)), pick));
        Game.breakBlock(2, 64, 0);
        List<ItemStack> drops = Game.pickUpAll();
        assertEquals(3, drops.size());
        for (ItemStack drop : drops) {
            // a plain book, which stacks and crafts as any book
            assertTrue(ItemStack.func_77989_b(new ItemStack(Items.field_151122_aG), drop));
        }
    }

    @Test
    void glassAndChainAreNotOpaque() {
        assertFalse(Game.block("redMixGlassClear").func_149662_c());
        assertFalse(Game.block("redMixGlassFoggy").func_149662_c());
        assertFalse(Game.block("redMixChain").func_149662_c());
        // A plank block is included as an opaque contrast to the glass and chain blocks.
        assertTrue(MDBlock.plank[0].func_149662_c());
    }
}
