/*
 * Checks, through a RenderBlocks that records each draw call, which layer, Tessellator colour,
 * face and icon the mod's renderers use for layered blocks, beds and items. It also checks the
 * colours left by tile renderers and entity passes. Each recording starts from a cleared list and
 * asserts that the render layer is back at -1 afterwards.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;

import info.welmenia.moredyes.block.BedWood;
import info.welmenia.moredyes.block.ILayeredBlock.RenderLayer;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.MDBlockDyedBed;
import info.welmenia.moredyes.block.RenderIds;
import info.welmenia.moredyes.block.TileColor;
import info.welmenia.moredyes.block.tileentity.TileEntityMDBed;
import info.welmenia.moredyes.block.tileentity.TileEntityMDPiston;
import info.welmenia.moredyes.block.tileentity.TileEntityMDSign;
import info.welmenia.moredyes.compat.notenoughpets.NotEnoughPetsCompat;
import info.welmenia.moredyes.entity.PetCollar;
import info.welmenia.moredyes.entity.SheepColor;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import notenoughpets.entity.EntityNEPDog;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class ClientRenderTest {
    /** What each draw call saw: the layer, the Tessellator's colour and the icon asked for. */
    private static final List<String> DRAWN = new ArrayList<String>();

    /**
     * Each override writes one line to DRAWN instead of only drawing, so tests can compare what
     * was drawn as plain strings.
     */
    private static final RenderBlocks RECORDING = new RenderBlocks(null) {
        @Override
        public boolean func_147784_q(Block block, int x, int y, int z) {
            // Super runs first, so the colour recorded is the one the draw left on the
            // Tessellator.
            super.func_147784_q(block, x, y, z);
            DRAWN.add(RenderLayer.current + " " + Integer.toHexString(Tessellator.field_78398_a.color) + " "
                    + name(block.func_149673_e(field_147845_a, x, y, z, 2)));
            return true;
        }

        @Override
        public boolean func_147731_b(Block block, int x, int y, int z, boolean allFaces) {
            // Sends the other block-drawing entry to the same recorder, so both paths log alike.
            return func_147784_q(block, x, y, z);
        }

        @Override
        public void func_147765_a(IIcon icon, double x, double y, double z, float scale) {
            DRAWN.add(RenderLayer.current + " " + Integer.toHexString(Tessellator.field_78398_a.color) + " " + name(icon));
        }

        /** A face drawn: the layer, the side, the Tessellator's colour and the icon. */
        private void face(int side, IIcon icon) {
            // The side number is inserted between layer and colour, so the face methods below map
            // to sides 0 to 5 in order.
            DRAWN.add(RenderLayer.current + " " + side + " " + Integer.toHexString(Tessellator.field_78398_a.color) + " " + name(icon));
        }

        @Override
        public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
            face(0, icon);
        }

        @Override
        public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
            face(1, icon);
        }

        @Override
        public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
            face(2, icon);
        }

        @Override
        public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
            face(3, icon);
        }

        @Override
        public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
            face(4, icon);
        }

        @Override
        public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
            face(5, icon);
        }
    };

    /**
     * A missing icon is recorded as null rather than throwing.
     */
    private static String name(IIcon icon) {
        return icon == null ? null : icon.func_94215_i();
    }

    @BeforeAll
    static void start() throws Exception {
        Game.start(Side.CLIENT, new String[0]);
        // The recorder reads icons for world positions, so it needs the world.
        RECORDING.field_147845_a = Game.world;
        TextureMap blocks = new TextureMap(0);
        // Every block registers its icons here, so the icon lookups during drawing find them.
        for (Object block : Block.field_149771_c) {
            ((Block) block).func_149651_a(blocks);
        }
    }

    private static List<String> draw(int x, int y, int z) {
        DRAWN.clear();
        Block block = Game.world.func_147439_a(x, y, z);
        RenderingRegistry.instance().renderWorldBlock(RECORDING, Game.world, x, y, z, block, block.func_149645_b());
        // Each renderer must reset the layer when done; a leftover layer would tint later draws.
        assertEquals(-1, RenderLayer.current);
        return new ArrayList<String>(DRAWN);
    }

    @Test
    void layeredBlocksDrawEachLayerInItsIconAndColour() {
        Game.world.func_147465_d(0, 64, 0, Game.block("orangeMixBookshelf"), 5, 3);
        // A bookshelf of shade 5 tints its body on layer 0 and leaves the books, on layer 1,
        // white.
        assertEquals(Arrays.asList("0 e29e5a moredyes:bookshelf", "1 ffffff moredyes:bookshelf/books"), draw(0, 64, 0));

        Game.world.func_147465_d(4, 64, 0, MDBlock.flowerPot, 0, 3);
        ((TileEntityFlowerPot) Game.world.func_147438_o(4, 64, 0)).func_145964_a(Game.item("greenMixAllium"), 9);
        // The pot is drawn outside any layer; the allium of damage 9 keeps a white stem and tints
        // only its bloom.
        assertEquals(Arrays.asList("-1 ffffff flower_pot", "0 ffffff moredyes:flower/allium_stem", "1 22c322 moredyes:flower/allium_bloom"),
                draw(4, 64, 0));

        Game.world.func_147465_d(6, 64, 0, MDBlock.piston, 1, 3);
        TileColor.set(Game.world, 6, 64, 0, 30);
        // The piston body takes the tile colour 30, and its trim stays white.
        assertEquals(Arrays.asList("0 " + Integer.toHexString(ColorIndex.rgb(30)) + " moredyes:piston/side", "1 ffffff moredyes:piston/side_trim"),
                draw(6, 64, 0));

        // a lamp is drawn at full brightness
        RenderingRegistry.instance().renderWorldBlock(RECORDING, Game.world, 6, 64, 0, MDBlock.plank[0], RenderIds.litLamp);
        // The lamp id draws at the full packed brightness 0xF000F0.
        assertEquals(0xF000F0, Tessellator.field_78398_a.brightness);
    }

    /** The Tessellator's colour for a face of the colour in the game's shade. */
    private static String shaded(int rgb, float shade) {
        // A fresh Tessellator, so the shared one's recorded state is untouched.
        Tessellator tessellator = new Tessellator();
        tessellator.func_78386_a((rgb >> 16 & 255) / 255.0F * shade, (rgb >> 8 & 255) / 255.0F * shade, (rgb & 255) / 255.0F * shade);
        return Integer.toHexString(tessellator.color);
    }

    @Test
    void bedsOfTwoColoursAndWoodsAreDrawnWithSheetAndFrameInTheirColours() {
        // Pairs of {sheet colour, frame wood index}: the wood is named by the hex of that index.
        int[][] beds = {{20, 7}, {64, 90}};
        for (int i = 0; i < beds.length; i++) {
            // the foot of a bed facing +z, then -z: the side towards its head is 3, then 2
            Game.world.func_147465_d(0, 80, 4 * i, MDBlock.bed, 2 * i, 3);
            ItemStack item = new ItemStack(MDItem.bed, 1, beds[i][0]);
            BedWood.setWood(item, "moredyes:planks_" + ColorIndex.hex(beds[i][1]));
            ((TileEntityMDBed) Game.world.func_147438_o(0, 80, 4 * i)).setItemValues(item);
            List<String> faces = new ArrayList<String>();
            for (String face : draw(0, 80, 4 * i)) {
                // Drops the icon name, since only layer, side and colour are compared.
                faces.add(face.substring(0, face.lastIndexOf(' ')));
            }
            // Side faces are shaded by 0.6 and the bottom by 0.5; the pillow end is checked in
            // white shaded by 0.8, on side 2, then 3.
            assertTrue(faces.contains(MDBlockDyedBed.SHEET + " 4 " + shaded(ColorIndex.rgb(beds[i][0]), 0.6F)), faces.toString());
            assertTrue(faces.contains(MDBlockDyedBed.FRAME + " 5 " + shaded(ColorIndex.rgb(beds[i][1]), 0.6F)), faces.toString());
            assertTrue(faces.contains(MDBlockDyedBed.FRAME + " 0 " + shaded(ColorIndex.rgb(beds[i][1]), 0.5F)), faces.toString());
            assertTrue(faces.contains(MDBlockDyedBed.PILLOW + " " + (2 + i) + " " + shaded(0xFFFFFF, 0.8F)), faces.toString());
            for (String face : faces) {
                // The sheet has no bottom face, and no face is drawn on the side toward the head.
                assertFalse(face.startsWith(MDBlockDyedBed.SHEET + " 0 ") || face.contains(" " + (3 - i) + " "), face);
            }
        }
    }

    /** The faces the layered renderer draws for the block's item of that damage. */
    private static List<String> drawItem(Block block, int damage) {
        DRAWN.clear();
        RenderingRegistry.instance().renderInventoryBlock(RECORDING, block, damage, block.func_149645_b());
        // The item path, too, must leave no layer set.
        assertEquals(-1, RenderLayer.current);
        return new ArrayList<String>(DRAWN);
    }

    @Test
    void aBookshelfItemAndPistonItemsOfTwoColoursDrawTheSameFacesEachInItsColour() {
        ItemStack shelf = SharedBlocks.toShared(Game.stack("orangeMixBookshelf", 5));
        // The shared bookshelf stack has its own inventory renderer.
        assertNotNull(MinecraftForgeClient.getItemRenderer(shelf, ItemRenderType.INVENTORY));
        List<String> books = new ArrayList<String>();
        for (String face : drawItem(Game.block("orangeMixBookshelf"), 5)) {
            // Keeps only layer 1, the books, which must cover the four sides 2 to 5 and never top
            // or bottom.
            if (face.startsWith("1 ")) {
                books.add(face);
            }
        }
        assertEquals(Arrays.asList("1 2 ffffff moredyes:bookshelf/books", "1 3 ffffff moredyes:bookshelf/books",
                "1 4 ffffff moredyes:bookshelf/books", "1 5 ffffff moredyes:bookshelf/books"), books);

        List<String> twelve = drawItem(MDBlock.piston, 12), seventySeven = drawItem(MDBlock.piston, 77);
        assertTrue(twelve.contains("0 1 " + Integer.toHexString(ColorIndex.rgb(12)) + " moredyes:piston/top"), twelve.toString());
        // With each colour swapped for "body", pistons of colours 12 and 77 draw the same faces,
        // so only the tint differs.
        assertEquals(twelve.toString().replace(Integer.toHexString(ColorIndex.rgb(12)), "body"),
                seventySeven.toString().replace(Integer.toHexString(ColorIndex.rgb(77)), "body"));
    }

    @Test
    void tileRenderersDrawInTheirTilesColour() {
        Game.world.func_147465_d(0, 70, 0, MDBlock.standingSign, 4, 3);
        TileEntityMDSign sign = (TileEntityMDSign) Game.world.func_147438_o(0, 70, 0);
        sign.setColor(50);
        // GL11.COLORS records each colour set; the first one is the sign board's.
        GL11.COLORS.clear();
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(sign, 0, 0, 0, 0);
        assertEquals(ColorIndex.rgb(50), (int) GL11.COLORS.get(0));

        GL11.COLORS.clear();
        RenderingRegistry.instance().renderInventoryBlock(RECORDING, MDBlock.sprucePlank[2], 7, RenderIds.chest);
        // The first colour of the chest drawn for this plank and damage 7 is compared to a fixed
        // value.
        assertEquals(0xb6b286, (int) GL11.COLORS.get(0));

        TileEntityMDPiston moving = new TileEntityMDPiston(MDBlock.piston, 2, 2, true, false, 77);
        Game.world.func_147455_a(0, 72, 0, moving);
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(moving, 0, 0, 0, 0.5F);
        // A moving piston body draws in its colour 77.
        assertEquals(ColorIndex.rgb(77), Tessellator.field_78398_a.color);
        // the moving head is drawn as the head block is, untinted
        TileEntityMDPiston head = new TileEntityMDPiston(MDBlock.pistonHead, 2, 2, true, true, 77);
        Game.world.func_147455_a(0, 73, 0, head);
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(head, 0, 0, 0, 0.5F);
        assertEquals(0xFFFFFF, Tessellator.field_78398_a.color);
    }

    @Test
    void aDyedFleeceAndCollarAreDrawnInTheirModColourThroughTheRenderersPasses() {
        EntitySheep sheep = new EntitySheep(Game.world);
        // without a mod colour the game's own white stands
        assertEquals(Arrays.asList(0xFFFFFF), Game.drawEntity(sheep));
        SheepColor.of(sheep).put(SheepColor.pack(5, 4));
        List<Integer> fleece = Game.drawEntity(sheep);
        // The last pass carries the fleece colour of set 5, shade 4.
        assertEquals(0xbe3dff, (int) fleece.get(fleece.size() - 1));
        sheep.func_70893_e(true);
        // A shorn sheep, and an untamed wolf below, draw no tinted pass at all.
        assertTrue(Game.drawEntity(sheep).isEmpty());
        EntityWolf wolf = new EntityWolf(Game.world);
        PetCollar.put(wolf, SheepColor.pack(0, 0));
        assertTrue(Game.drawEntity(wolf).isEmpty());
        wolf.func_70903_f(true);
        List<Integer> collar = Game.drawEntity(wolf);
        // A tamed wolf's last pass takes the collar colour of set 0, shade 0.
        assertEquals(0xff9999, (int) collar.get(collar.size() - 1));
        // Not Enough Pets is absent: nothing is registered for its pets
        assertEquals(false, NotEnoughPetsCompat.LOADED);
        // With the compat flag false, no renderer is put in the render manager's map for that dog
        // class.
        assertFalse(RenderManager.field_78727_a.field_78729_o.containsKey(EntityNEPDog.class));
    }
}
