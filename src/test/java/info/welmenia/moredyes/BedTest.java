/*
 * Tests dyed beds end to end in a loaded world. A bed is placed as two halves that keep its colour
 * and wood, picked back, and dropped whole when broken. The bed recipes are wrapped so a crafted
 * bed records the wood of its planks or input bed. The setup adds an extra bed recipe before
 * loading finishes, so the wrapping must reach it too.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.StandInLoader;

import info.welmenia.moredyes.block.BedWood;
import info.welmenia.moredyes.block.ILayeredBlock;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.MDBlockDyedBed;
import info.welmenia.moredyes.block.tileentity.TileEntityMDBed;
import info.welmenia.moredyes.handler.ConfigHandler;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.recipe.BedRecipe;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.MovingObjectPosition;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BedTest {
    private static final String SPRUCE = "minecraft:spruce_planks";

    /** Another mod's recipe that gives a bed back for a bed and a dye. */
    @BeforeAll
    static void start() throws Exception {
        StandInLoader.begin(Side.SERVER, Game.config());
        // Added before finish, so the wrapping pass sees it; damage 32767 lets a bed of any colour
        // match.
        CraftingManager.func_77594_a().func_77592_b().add(new ShapelessRecipes(new ItemStack(Items.field_151104_aV),
                Arrays.asList(new ItemStack(MDItem.bed, 1, 32767), new ItemStack(Items.field_151100_aR, 1, 1))));
        StandInLoader.finish();
        // Entered once for the class; later tests place blocks at separate coordinates so they
        // don't collide.
        Game.enterWorld();
    }

    /**
     * A single bed of global colour index color, with its wood recorded through BedWood; a null
     * wood is allowed.
     */
    private static ItemStack bed(int color, String wood) {
        ItemStack bed = new ItemStack(MDItem.bed, 1, color);
        BedWood.setWood(bed, wood);
        return bed;
    }

    @Test
    void aBedIsPlacedDroppedWholeAndPickedWithItsColourAndWood() {
        Game.world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
        Game.world.func_147449_b(0, 63, 1, Blocks.field_150348_b);
        ItemStack held = bed(40, SPRUCE);
        held.field_77994_a = 1;
        // A click on side 2 places nothing; only the top face, side 1, works.
        assertFalse(Game.rightClick(held, 0, 63, 0, 2));
        assertTrue(Game.rightClick(held, 0, 63, 0, 1));
        // Placing uses up the single bed.
        assertEquals(0, held.field_77994_a);
        for (int z = 0; z < 2; z++) {
            TileEntityMDBed half = (TileEntityMDBed) Game.world.func_147438_o(0, 64, z);
            assertEquals(40, half.color);
            assertEquals(SPRUCE, half.getWood());
        }
        // The second half, at z 1, carries metadata 8, unlike the clicked cell.
        assertEquals(8, Game.world.func_72805_g(0, 64, 1));

        MDBlockDyedBed block = (MDBlockDyedBed) MDBlock.bed;
        // The tint depends on RenderLayer.current: only the sheet takes the bed's colour, and
        // pillow and frame stay white.
        ILayeredBlock.RenderLayer.current = MDBlockDyedBed.SHEET;
        assertEquals(ColorIndex.rgb(40), block.func_149720_d(Game.world, 0, 64, 0));
        ILayeredBlock.RenderLayer.current = MDBlockDyedBed.PILLOW;
        assertEquals(0xFFFFFF, block.func_149720_d(Game.world, 0, 64, 0));
        ILayeredBlock.RenderLayer.current = MDBlockDyedBed.FRAME;
        assertEquals(0xFFFFFF, block.func_149720_d(Game.world, 0, 64, 0));
        // Reset to -1 so later tests don't see a layer left set.
        ILayeredBlock.RenderLayer.current = -1;

        // Picking from the second half still gives the exact bed, colour and wood included.
        ItemStack pick = block.getPickBlock(new MovingObjectPosition(0, 64, 1, 1), Game.world, 0, 64, 1);
        assertTrue(ItemStack.func_77989_b(bed(40, SPRUCE), pick));

        // Breaking one half clears the other too, and the drops hold a single bed.
        Game.breakBlock(0, 64, 1);
        assertSame(Blocks.field_150350_a, Game.world.func_147439_a(0, 64, 0));
        List<ItemStack> drops = Game.pickUpAll();
        assertEquals(1, drops.size());
        assertTrue(ItemStack.func_77989_b(bed(40, SPRUCE), drops.get(0)));
    }

    @Test
    void aBlockedCellPlacesNothing() {
        Game.world.func_147449_b(5, 63, 0, Blocks.field_150348_b);
        Game.world.func_147449_b(5, 63, 1, Blocks.field_150348_b);
        // The stone above the second cell blocks the bed, so nothing is placed and the held stack
        // keeps its one item.
        Game.world.func_147449_b(5, 64, 1, Blocks.field_150348_b);
        ItemStack held = bed(3, null);
        assertFalse(Game.rightClick(held, 5, 63, 0, 1));
        assertEquals(1, held.field_77994_a);
        assertSame(Blocks.field_150350_a, Game.world.func_147439_a(5, 64, 0));
    }

    /**
     * Slots fill the 3 by 3 grid row by row, so six items make two full rows.
     */
    private static ItemStack craft(ItemStack... slots) {
        InventoryCrafting grid = new InventoryCrafting(new Container(), 3, 3);
        for (int i = 0; i < slots.length; i++) {
            grid.func_70299_a(i, slots[i]);
        }
        return CraftingManager.func_77594_a().func_82787_a(grid, Game.world);
    }

    private static ItemStack craftBed(ItemStack planks) {
        // Red wool, metadata 14, on the top row and planks below, in the bed's shape.
        ItemStack wool = new ItemStack(Blocks.field_150325_L, 1, 14);
        return craft(wool, wool, wool, planks, planks, planks);
    }

    /** The bed recipes, each of which must be wrapped. */
    private static int wrappedBedRecipes() {
        int wrapped = 0;
        for (Object recipe : CraftingManager.func_77594_a().func_77592_b()) {
            ItemStack out = ((IRecipe) recipe).func_77571_b();
            if (out != null && out.func_77973_b() == Items.field_151104_aV) {
                assertTrue(recipe instanceof BedRecipe);
                wrapped++;
            }
        }
        return wrapped;
    }

    @Test
    void theBedRecipeTakesTheWoodOfItsPlanksOrBed() {
        // The vanilla recipe and the one added at start are both wrapped.
        assertEquals(2, wrappedBedRecipes());
        BedRecipe.wrapVanilla();
        // Running the wrap again adds no second wrapper.
        assertEquals(2, wrappedBedRecipes());

        ItemStack spruce = craftBed(new ItemStack(Blocks.field_150344_f, 1, 1));
        assertTrue(BedWood.isVanilla(spruce));
        assertEquals(SPRUCE, BedWood.woodOf(spruce));

        // A shared dyed jungle plank of set 4, shade 2 names its wood by the hex of global index
        // ColorIndex.of(4, 2).
        ItemStack dyed = craftBed(SharedBlocks.toShared(new ItemStack(MDBlock.junglePlank[4], 1, 2)));
        assertEquals("moredyes:planks_" + ColorIndex.hex(ColorIndex.of(4, 2)), BedWood.woodOf(dyed));

        assertSame(Items.field_151104_aV, craftBed(new ItemStack(Blocks.field_150344_f, 1, 0)).func_77973_b());
        // Re-dyeing through the added recipe keeps the input bed's wood.
        assertEquals(SPRUCE, BedWood.woodOf(craft(bed(9, SPRUCE), new ItemStack(Items.field_151100_aR, 1, 1))));

        ConfigHandler.wood_bed_frames = false;
        ItemStack plain = craftBed(new ItemStack(Blocks.field_150344_f, 1, 1));
        // Restored before the assertions, so a failure can't leave the flag off for other tests.
        ConfigHandler.wood_bed_frames = true;
        assertSame(Items.field_151104_aV, plain.func_77973_b());
        // With the flag off, the bed carries no tag at all.
        assertNull(plain.func_77978_p());
    }
}
