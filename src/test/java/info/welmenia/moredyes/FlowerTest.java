/*
 * Places dyed flowers through Game and checks where they may stand, their tint by render layer,
 * and tall flowers that keep their colour in both halves and drop once. It also checks planting a
 * flower in an empty pot. The tint depends on the static ILayeredBlock.RenderLayer.current. Each
 * test sets it to BLOOM or STEM and then back to -1, so later calls see no layer.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import info.welmenia.moredyes.block.ILayeredBlock;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.MDBlockDyedFlower;
import info.welmenia.moredyes.block.TileColor;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FlowerTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    @Test
    void aSmallFlowerStandsOnGrassWithAnUntintedStemAndTintedBloom() {
        Game.world.func_147449_b(0, 63, 0, Blocks.field_150349_c);
        // x 1 gets a different block from x 0, so the first click shows a tulip refusing to stand
        // there and returning false.
        Game.world.func_147449_b(1, 63, 0, Blocks.field_150348_b);
        ItemStack tulips = SharedBlocks.toShared(Game.stack("orangeMixTulip", 6));
        assertFalse(Game.rightClick(tulips, 1, 63, 0, 1));
        assertTrue(Game.rightClick(tulips, 0, 63, 0, 1));
        Block tulip = Game.world.func_147439_a(0, 64, 0);
        assertSame(Game.block("orangeMixTulip"), tulip);
        ILayeredBlock.RenderLayer.current = MDBlockDyedFlower.BLOOM;
        // In the bloom layer the tulip takes the colour of its shade 6. In the stem layer it is
        // untinted white.
        assertEquals(0xca9e72, tulip.func_149720_d(Game.world, 0, 64, 0));
        ILayeredBlock.RenderLayer.current = MDBlockDyedFlower.STEM;
        assertEquals(0xFFFFFF, tulip.func_149720_d(Game.world, 0, 64, 0));
        // Resetting to -1 keeps the layer from carrying over into other tests.
        ILayeredBlock.RenderLayer.current = -1;
        assertTrue(((ILayeredBlock) tulip).isPlant());
    }

    @Test
    void aTallFlowerPlacesBothHalvesOfItsColourAndDropsOneItem() {
        Game.world.func_147449_b(3, 63, 0, Blocks.field_150349_c);
        // The damage of 101 is a flat colour index. It is stored per block through TileColor
        // rather than in metadata.
        Game.rightClick(SharedBlocks.toShared(Game.stack("peony", 101)), 3, 63, 0, 1);
        Block peony = Game.block("peony");
        assertSame(peony, Game.world.func_147439_a(3, 64, 0));
        assertSame(peony, Game.world.func_147439_a(3, 65, 0));
        // The top half is marked by metadata 8. Both halves hold colour 101 in TileColor.
        assertEquals(8, Game.world.func_72805_g(3, 65, 0));
        assertEquals(101, TileColor.get(Game.world, 3, 64, 0));
        assertEquals(101, TileColor.get(Game.world, 3, 65, 0));
        ILayeredBlock.RenderLayer.current = MDBlockDyedFlower.BLOOM;
        assertEquals(ColorIndex.rgb(101), peony.func_149720_d(Game.world, 3, 65, 0));
        ILayeredBlock.RenderLayer.current = -1;
        // The item tint for render pass 1 equals the bloom colour of the placed flower.
        assertEquals(ColorIndex.rgb(101), Game.item("peony").func_82790_a(Game.stack("peony", 101), 1));
        // Picking either half gives the same shared stack, damage 101.
        for (int y = 64; y <= 65; y++) {
            ItemStack pick = peony.getPickBlock(new MovingObjectPosition(3, y, 0, 1), Game.world, 3, y, 0);
            assertTrue(ItemStack.func_77989_b(SharedBlocks.toShared(Game.stack("peony", 101)), pick));
        }

        Game.breakBlock(3, 65, 0);
        // Breaking the top half also clears the lower half, and only one item drops.
        assertSame(Blocks.field_150350_a, Game.world.func_147439_a(3, 64, 0));
        List<ItemStack> drops = Game.pickUpAll();
        assertEquals(1, drops.size());
        assertTrue(ItemStack.func_77989_b(SharedBlocks.toShared(Game.stack("peony", 101)), drops.get(0)));
    }

    @Test
    void aDyedFlowerGoesInAnEmptyPotWhichDropsBoth() {
        Game.world.func_147449_b(6, 63, 0, Blocks.field_150348_b);
        Game.world.func_147449_b(6, 64, 0, Blocks.field_150457_bL);
        ItemStack book = new ItemStack(Items.field_151122_aG);
        // Clicking with a book leaves the pot block unchanged.
        Game.rightClick(book, 6, 64, 0, 1);
        assertSame(Blocks.field_150457_bL, Game.world.func_147439_a(6, 64, 0));
        ItemStack poppies = SharedBlocks.toShared(Game.stack("blueMixPoppy", 13));
        poppies.field_77994_a = 3;
        // A poppy click swaps in MDBlock.flowerPot and takes one flower from the stack of 3.
        assertTrue(Game.rightClick(poppies, 6, 64, 0, 1));
        assertSame(MDBlock.flowerPot, Game.world.func_147439_a(6, 64, 0));
        assertEquals(2, poppies.field_77994_a);
        // a full pot takes no more
        Game.rightClick(poppies, 6, 64, 0, 1);
        assertEquals(2, poppies.field_77994_a);

        Game.breakBlock(6, 64, 0);
        List<ItemStack> drops = Game.pickUpAll();
        // Breaking the pot drops two items: the poppy first, then the pot item.
        assertEquals(2, drops.size());
        assertSame(Items.field_151162_bE, drops.get(1).func_77973_b());
        assertTrue(ItemStack.func_77989_b(SharedBlocks.toShared(Game.stack("blueMixPoppy", 13)), drops.get(0)));
    }
}
