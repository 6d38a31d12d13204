/*
 * Runs one client game with all the compat mods, including NotEnoughItems, and tests the dyed
 * blocks each mod adds: shulker boxes, iron chests and drawers, collars on notenoughpets pets, and
 * NEI hiding of old block items. The shared setup fills a row at y 63 for x 0 to 9. The place
 * helper right-clicks that row and returns the tile entity above it. Each test uses its own x so
 * the placed blocks never collide. The rendering checks clear GL11.COLORS, draw, and compare the
 * recorded colours with ColorIndex.rgb of the dye.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codechicken.nei.api.API;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;

import ganymedes01.etfuturum.tileentities.TileEntityShulkerBox.ShulkerBoxType;

import info.welmenia.moredyes.compat.etfuturum.DyedShulkerBoxTile;
import info.welmenia.moredyes.compat.ironchest.DyedIronChestTile;
import info.welmenia.moredyes.compat.notenoughpets.NotEnoughPetsCompat;
import info.welmenia.moredyes.compat.storagedrawers.DyedDrawersTile;
import info.welmenia.moredyes.compat.storagedrawers.client.TintedBoxRenderer;
import info.welmenia.moredyes.entity.PetCollar;
import info.welmenia.moredyes.entity.SheepColor;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import notenoughpets.entity.EntityNEPDog;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class CompatTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start(Side.CLIENT, new String[0], "IronChest", "StorageDrawers", "etfuturum", "notenoughpets", "NotEnoughItems");
        // The row gives place a block to click at any x from 0 to 9. The tests here use x 0, 1, 2
        // and 4.
        for (int x = 0; x < 10; x++) {
            Game.world.func_147449_b(x, 63, 0, Blocks.field_150348_b);
        }
    }

    /**
     * Clicks the top face (side 1) of the block at (x, 63, 0) and reads the tile entity in the
     * cell above, which is where the new block lands.
     */
    private static TileEntity place(String name, int damage, int x) {
        Game.rightClick(Game.stack(name, damage), x, 63, 0, 1);
        return Game.world.func_147438_o(x, 64, 0);
    }

    @Test
    void aDyedShulkerBoxKeepsItsDyeAndTier() {
        Block block = Game.block("dyedShulkerBox");
        DyedShulkerBoxTile box = (DyedShulkerBoxTile) place("dyedShulkerBox", 61, 0);
        assertEquals(61, box.getDye());
        assertEquals(ColorIndex.rgb(61), block.func_149720_d(Game.world, 0, 64, 0));
        List<ItemStack> creative = new ArrayList<ItemStack>();
        block.func_149666_a(Game.item("dyedShulkerBox"), null, creative);
        // The creative list holds one box per flat colour index, 118 in all.
        assertEquals(118, creative.size());

        // Setting the tier on the live tile shows that the pick block reads the tier from the
        // tile. It stores the dye 61 as damage and the tier ordinal in the "Type" byte tag.
        box.type = ShulkerBoxType.GOLD;
        ItemStack pick = block.getPickBlock(new MovingObjectPosition(0, 64, 0, 1), Game.world, 0, 64, 0, Game.player);
        assertEquals(61, pick.func_77960_j());
        assertEquals(ShulkerBoxType.GOLD.ordinal(), pick.func_77978_p().func_74771_c("Type"));

        // A second box, dye 100 at x 1, shows that the colours follow the dye rather than one
        // fixed value.
        for (DyedShulkerBoxTile tile : new DyedShulkerBoxTile[] {box, (DyedShulkerBoxTile) place("dyedShulkerBox", 100, 1)}) {
            ItemStack item = Game.stack("dyedShulkerBox", tile.getDye());
            GL11.COLORS.clear();
            TileEntityRendererDispatcher.field_147556_a.func_147549_a(tile, 0, 0, 0, 0);
            MinecraftForgeClient.getItemRenderer(item, ItemRenderType.INVENTORY).renderItem(ItemRenderType.INVENTORY, item);
            int rgb = ColorIndex.rgb(tile.getDye());
            // The tile render and then the item render each set the dye colour and reset to white,
            // which gives rgb, white, rgb, white in that order.
            assertEquals(Arrays.asList(rgb, 0xFFFFFF, rgb, 0xFFFFFF), GL11.COLORS);
        }

        // the item draws a box of its dye and tier
        final List<String> drawn = new ArrayList<String>();
        // Swapping in a recording tile renderer shows that the item renderer draws the box through
        // the tile renderer, using a tile that carries the pick's dye and tier.
        ClientRegistry.bindTileEntitySpecialRenderer(DyedShulkerBoxTile.class, new TileEntitySpecialRenderer() {
            @Override
            public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTick) {
                drawn.add(((DyedShulkerBoxTile) tile).getDye() + " " + ((DyedShulkerBoxTile) tile).type);
            }
        });
        MinecraftForgeClient.getItemRenderer(pick, ItemRenderType.INVENTORY).renderItem(ItemRenderType.INVENTORY, pick);
        assertEquals(Arrays.asList("61 GOLD"), drawn);
    }

    @Test
    void aDyedIronChestIsNamedByItsHexAndDrawnInItsColour() {
        assertEquals("Dyed Iron Chest #" + ColorIndex.hex(5), Game.stack("dyedIronChest", 5).func_82833_r());
        DyedIronChestTile chest = (DyedIronChestTile) place("dyedIronChest", 5, 2);
        // The block metadata stays 0. The colour 5 lives in the tile's color field instead.
        assertEquals(0, Game.world.func_72805_g(2, 64, 0));
        assertEquals(5, chest.color);
        GL11.COLORS.clear();
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(chest, 0, 0, 0, 0);
        // Only the first recorded colour is checked, which is the chest's tint.
        assertEquals(ColorIndex.rgb(5), (int) GL11.COLORS.get(0));
    }

    @Test
    void dyedDrawersKeepTheirColourAndTheirItemIsTinted() {
        DyedDrawersTile drawers = (DyedDrawersTile) place("dyedDrawers", 88, 4);
        NBTTagCompound saved = new NBTTagCompound();
        drawers.func_145841_b(saved);
        // The colour is saved under "MoreDyesColor", the same field name the dynmap multiplier
        // reads.
        assertEquals(88, saved.func_74762_e("MoreDyesColor"));
        ItemStack item = Game.stack("dyedDrawers", 88);
        MinecraftForgeClient.getItemRenderer(item, ItemRenderType.INVENTORY).renderItem(ItemRenderType.INVENTORY, item);
        int rgb = ColorIndex.rgb(88);
        // the tint goes through float channels, so each may be one off
        int drawn = Tessellator.field_78398_a.color;
        // Shifts 0, 8 and 16 compare blue, green and red. For example, an expected channel of 0x80
        // passes when 0x7F or 0x81 is drawn.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Math.abs((drawn >> shift & 255) - (rgb >> shift & 255)) <= 1, Integer.toHexString(drawn));
        }
        // Given an unrelated object and Object.class, install returns null.
        assertNull(TintedBoxRenderer.install(new Object(), Object.class));
    }

    @Test
    void notEnoughPetsPetsWearCollars() {
        assertTrue(NotEnoughPetsCompat.LOADED);
        assertTrue(PetCollar.hasCollar(new EntityNEPDog(Game.world)));
    }

    @Test
    void aPetDyedByItsOwnerIsDrawnWithItsCollarInTheModColour() {
        EntityNEPDog pet = new EntityNEPDog(Game.world);
        pet.func_70107_b(20, 64, 1);
        Game.world.func_72838_d(pet);
        PetCollar.put(pet, SheepColor.pack(4, 6));
        // A collar put on an untamed pet with no owner draws nothing.
        assertTrue(Game.drawEntity(pet).isEmpty());
        pet.func_70903_f(true);
        pet.func_152115_b(Game.player.func_110124_au().toString());
        // Resetting the collar to 0 means the colour checked at the end can only come from dyeing
        // the pet by hand.
        PetCollar.put(pet, 0);
        // Puts a set 4, shade 6 dye in hotbar slot 0 and selects it, so the interaction that
        // follows uses that dye.
        Game.player.field_71071_by.func_70299_a(0, new ItemStack(MDItem.dye[4], 1, 6));
        Game.player.field_71071_by.field_70461_c = 0;
        Game.player.func_70998_m(pet);
        List<Integer> collar = Game.drawEntity(pet);
        // The collar colour is the last one drawn. It must be the RGB of flat index
        // ColorIndex.of(4, 6).
        assertEquals(ColorIndex.rgb(ColorIndex.of(4, 6)), (int) collar.get(collar.size() - 1));
    }

    @Test
    void neiHidesEveryOldBlockItemOnceWithTheWildcardDamage() {
        Set<Item> old = new HashSet<Item>();
        // Collects every registered item that SharedBlocks.isOld reports as old, which is the set
        // NEI is expected to hide.
        for (Object item : Item.field_150901_e) {
            if (SharedBlocks.isOld((Item) item)) {
                old.add((Item) item);
            }
        }
        Set<Item> hidden = new HashSet<Item>();
        for (ItemStack stack : API.HIDDEN) {
            // Short.MAX_VALUE damage acts as a wildcard, so one stack hides every damage value of
            // its item.
            assertEquals(Short.MAX_VALUE, stack.func_77960_j());
            hidden.add(stack.func_77973_b());
        }
        assertEquals(old, hidden);
        // Matching sets plus an equal list size mean each old item appears exactly once. A
        // duplicate stack would make the list longer than the set.
        assertEquals(old.size(), API.HIDDEN.size());
    }
}
