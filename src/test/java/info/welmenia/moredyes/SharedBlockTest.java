/*
 * Checks the mapping between each mod block stack ("old") and a shared item whose damage packs a
 * kind and a colour as kind * SharedBlocks.COLORS + ColorIndex.of(set, shade). Setup adds a
 * crafting and a smelting recipe holding old stacks between the loader's begin and finish, the way
 * another mod would, so the tests can see them rewritten to shared stacks. The tests follow stacks
 * through drops, item entities, inventories, placing, pick-block, a chisel screen that turns them
 * back, and crafting, then probe the edges of toShared and toOld.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.StandInLoader;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import team.chisel.ChiselContainer;

class SharedBlockTest {
    private static ShapedRecipes recipe;
    private static ItemStack smelted;

    /** Another mod's recipes with old stacks are in by post-init. */
    @BeforeAll
    static void start() throws Exception {
        // Only begin runs here, not Game.start, so the recipes below go in while the loader is
        // between its begin and its finish.
        StandInLoader.begin(Side.SERVER, Game.config());
        // A 1x1 recipe with an old redMixPlank of damage 2 as its ingredient; the recipe test
        // expects it to hold kind 15, set 0, shade 2 afterwards.
        recipe = new ShapedRecipes(1, 1, new ItemStack[] {Game.stack("redMixPlank", 2)}, new ItemStack(Items.field_151122_aG));
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
        smelted = Game.stack("greyMixDiorite", 1);
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(Blocks.field_150348_b), smelted, 0);
        // Finish runs once the recipes are in; enterWorld then supplies the world and player that
        // Game.start would otherwise have set up.
        StandInLoader.finish();
        Game.enterWorld();
    }

    /**
     * Gives the expected shared damage; for example kind 74, set 3, shade 7 is 74 * 118 +
     * ColorIndex.of(3, 7), with COLORS asserted as 118 in StartTest.
     */
    private static int damage(int kind, int set, int shade) {
        return kind * SharedBlocks.COLORS + ColorIndex.of(set, shade);
    }

    @Test
    void dropsItemEntitiesAndInventoryStacksBecomeShared() {
        // Block index 3 placed with metadata 7 must drop an already shared stack of kind 74, set
        // 3, shade 7: the index picks the set and the metadata the shade.
        Game.world.func_147465_d(0, 64, 0, MDBlock.birchPlank[3], 7, 3);
        Game.breakBlock(0, 64, 0);
        ItemStack drop = Game.pickUpAll().get(0);
        assertTrue(SharedBlocks.isShared(drop.func_77973_b()));
        assertEquals(damage(74, 3, 7), drop.func_77960_j());

        // An item entity made with an old yellowMixChain of damage 3 must hold the shared form
        // once it joins the world.
        EntityItem entity = new EntityItem(Game.world, 0, 64, 0, Game.stack("yellowMixChain", 3));
        Game.world.func_72838_d(entity);
        assertEquals(damage(59, 2, 3), entity.func_92059_d().func_77960_j());

        // An old stack put in slot 5 must be shared after a single player update.
        Game.player.field_71071_by.func_70299_a(5, Game.stack("greyMixAndesite", 5));
        Game.player.func_70071_h_();
        assertEquals(damage(33, 7, 5), Game.player.field_71071_by.func_70301_a(5).func_77960_j());
    }

    @Test
    void aSharedStackPlacesTheSameBlockAndCarriesItsName() {
        Game.world.func_147449_b(4, 63, 0, Blocks.field_150348_b);
        ItemStack old = Game.stack("purpleMixDiorite", 11);
        ItemStack shared = SharedBlocks.toShared(old);
        // A count of two shows below that placing uses exactly one item.
        shared.field_77994_a = 2;
        // The shared stack must report the same name as the old one.
        assertEquals(old.func_77977_a(), shared.func_77977_a());
        Game.rightClick(shared, 4, 63, 0, 1);
        assertSame(Game.block("purpleMixDiorite"), Game.world.func_147439_a(4, 64, 0));
        // The placed block is the old block type with old damage 11 as metadata, so shared and old
        // stacks place the same block.
        assertEquals(11, Game.world.func_72805_g(4, 64, 0));
        assertEquals(1, shared.field_77994_a);

        // Pick-block must hand back the shared form, not the old stack.
        ItemStack pick = Game.block("purpleMixDiorite").getPickBlock(new MovingObjectPosition(4, 64, 0, 1), Game.world, 4, 64, 0);
        assertTrue(ItemStack.func_77989_b(SharedBlocks.toShared(Game.stack("purpleMixDiorite", 11)), pick));
    }

    @Test
    void withAChiselScreenOpenSharedStacksTurnBackIntoOldOnes() {
        // The tag entry lets the test see NBT survive the turn back to an old stack.
        ItemStack shared = SharedBlocks.toShared(Game.stack("redMixPlank", 4));
        shared.func_77982_d(new NBTTagCompound());
        shared.func_77978_p().func_74778_a("note", "kept");
        Game.player.field_71071_by.func_70299_a(8, shared);
        // A second shared stack, old damage 5, is set through the inventory's other setter and
        // must also come back as damage 5.
        Game.player.field_71071_by.func_70437_b(SharedBlocks.toShared(Game.stack("redMixPlank", 5)));
        // While the chisel container is the open one, one update turns shared stacks back into old
        // ones; afterwards the player's other container field is restored so later tests see no
        // chisel screen.
        Game.player.field_71070_bA = new ChiselContainer();
        Game.player.func_70071_h_();
        Game.player.field_71070_bA = Game.player.field_71069_bz;
        ItemStack back = Game.player.field_71071_by.func_70301_a(8);
        assertSame(Game.item("redMixPlank"), back.func_77973_b());
        assertEquals(4, back.func_77960_j());
        assertEquals("kept", back.func_77978_p().func_74779_i("note"));
        assertEquals(5, Game.player.field_71071_by.func_70445_o().func_77960_j());
    }

    @Test
    void recipesHoldSharedStacksAndOneOldItemCraftsIntoOneShared() {
        // The recipe added before finish now holds a shared ingredient of kind 15, set 0, shade 2,
        // and the furnace's output object itself has become a shared item.
        assertTrue(SharedBlocks.isShared(recipe.field_77574_d[0].func_77973_b()));
        assertEquals(damage(15, 0, 2), recipe.field_77574_d[0].func_77960_j());
        assertTrue(SharedBlocks.isShared(smelted.func_77973_b()));

        InventoryCrafting grid = new InventoryCrafting(new Container(), 3, 3);
        // Seven old orangeMixBookshelf of damage 1 in the middle slot craft exactly one shared
        // stack of kind 29, set 1, shade 1.
        grid.func_70299_a(4, new ItemStack(Game.item("orangeMixBookshelf"), 7, 1));
        ItemStack crafted = CraftingManager.func_77594_a().func_82787_a(grid, Game.world);
        assertEquals(1, crafted.field_77994_a);
        assertEquals(damage(29, 1, 1), crafted.func_77960_j());
        // With a second item in the grid no recipe matches, so the result is null.
        grid.func_70299_a(0, new ItemStack(Game.item("orangeMixBookshelf"), 1, 1));
        assertNull(CraftingManager.func_77594_a().func_82787_a(grid, Game.world));
    }

    @Test
    void toSharedAndToOldEdges() {
        Item red = Game.item("redMixPlank");
        // a shade past the set, negative damage, an unrelated or missing stack: no shared form
        assertNull(SharedBlocks.toShared(new ItemStack(Game.item("greyMixPlank"), 1, 6)));
        assertNull(SharedBlocks.toShared(new ItemStack(red, 1, -1)));
        assertNull(SharedBlocks.toShared(new ItemStack(Items.field_151122_aG)));
        assertNull(SharedBlocks.toShared(null));
        Item shared = SharedBlocks.items[0];
        // a kind in KINDS with no old item, a kind past KINDS, negative damage
        assertNull(SharedBlocks.toOld(new ItemStack(shared, 1, 0)));
        Item last = SharedBlocks.items[SharedBlocks.items.length - 1];
        // The last kind slot of the last shared item, (KINDS_PER_ITEM - 1) * COLORS, lies past the
        // listed kinds.
        assertNull(SharedBlocks.toOld(new ItemStack(last, 1, (SharedBlocks.KINDS_PER_ITEM - 1) * SharedBlocks.COLORS)));
        assertNull(SharedBlocks.toOld(new ItemStack(shared, 1, -3)));
        ItemStack book = new ItemStack(Items.field_151122_aG);
        // A stack with no shared form comes back as the very same object from both toOld and
        // unwrap.
        assertSame(book, SharedBlocks.toOld(book));
        assertSame(book, SharedBlocks.unwrap(book));
        // every shade of every set goes there and back
        for (int color = 0; color < SharedBlocks.COLORS; color++) {
            // Each colour index is split into set and shade to build an old chain stack; the round
            // trip must give back the same item and damage.
            ItemStack old = new ItemStack(Game.item(MDBlock.colors[ColorIndex.set(color)] + "MixChain"), 1, ColorIndex.shade(color));
            ItemStack back = SharedBlocks.toOld(SharedBlocks.toShared(old));
            assertSame(old.func_77973_b(), back.func_77973_b());
            assertEquals(old.func_77960_j(), back.func_77960_j());
        }
    }
}
