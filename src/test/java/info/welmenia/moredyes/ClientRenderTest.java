package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;

import info.welmenia.moredyes.block.ILayeredBlock.RenderLayer;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.RenderIds;
import info.welmenia.moredyes.block.TileColor;
import info.welmenia.moredyes.block.tileentity.TileEntityMDBed;
import info.welmenia.moredyes.block.tileentity.TileEntityMDPiston;
import info.welmenia.moredyes.block.tileentity.TileEntityMDSign;
import info.welmenia.moredyes.client.RenderColoredSheep;
import info.welmenia.moredyes.client.RenderColoredWolf;
import info.welmenia.moredyes.compat.notenoughpets.NotEnoughPetsCompat;
import info.welmenia.moredyes.entity.PetCollar;
import info.welmenia.moredyes.entity.SheepColor;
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
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.util.IIcon;

import notenoughpets.entity.EntityNEPDog;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class ClientRenderTest {
    /** What each draw call saw: the layer, the Tessellator's colour and the icon asked for. */
    private static final List<String> DRAWN = new ArrayList<String>();

    private static final RenderBlocks RECORDING = new RenderBlocks(null) {
        @Override
        public boolean func_147784_q(Block block, int x, int y, int z) {
            super.func_147784_q(block, x, y, z);
            DRAWN.add(RenderLayer.current + " " + Integer.toHexString(Tessellator.field_78398_a.color) + " "
                    + name(block.func_149673_e(field_147845_a, x, y, z, 2)));
            return true;
        }

        @Override
        public boolean func_147731_b(Block block, int x, int y, int z, boolean allFaces) {
            return func_147784_q(block, x, y, z);
        }

        @Override
        public boolean func_147773_v(Block block, int x, int y, int z) {
            super.func_147773_v(block, x, y, z);
            DRAWN.add(RenderLayer.current + " " + Integer.toHexString(Tessellator.field_78398_a.color));
            return true;
        }

        @Override
        public void func_147765_a(IIcon icon, double x, double y, double z, float scale) {
            DRAWN.add(RenderLayer.current + " " + Integer.toHexString(Tessellator.field_78398_a.color) + " " + name(icon));
        }
    };

    private static String name(IIcon icon) {
        return icon == null ? null : icon.func_94215_i();
    }

    @BeforeAll
    static void start() throws Exception {
        Game.start(Side.CLIENT, new String[0]);
        RECORDING.field_147845_a = Game.world;
        TextureMap blocks = new TextureMap(0);
        for (Object block : Block.field_149771_c) {
            ((Block) block).func_149651_a(blocks);
        }
    }

    private static List<String> draw(int x, int y, int z) {
        DRAWN.clear();
        Block block = Game.world.func_147439_a(x, y, z);
        RenderingRegistry.instance().renderWorldBlock(RECORDING, Game.world, x, y, z, block, block.func_149645_b());
        assertEquals(-1, RenderLayer.current);
        return new ArrayList<String>(DRAWN);
    }

    @Test
    void layeredBlocksDrawEachLayerInItsIconAndColour() {
        Game.world.func_147465_d(0, 64, 0, Game.block("orangeMixBookshelf"), 5, 3);
        assertEquals(Arrays.asList("0 e29e5a moredyes:bookshelf", "1 ffffff moredyes:bookshelf/books"), draw(0, 64, 0));

        Game.world.func_147465_d(2, 64, 0, MDBlock.bed, 0, 3);
        TileEntityMDBed bed = (TileEntityMDBed) Game.world.func_147438_o(2, 64, 0);
        bed.color = 20;
        assertEquals(Arrays.asList("0 " + Integer.toHexString(ColorIndex.rgb(20)), "1 ffffff", "2 ffffff"), draw(2, 64, 0));

        Game.world.func_147465_d(4, 64, 0, MDBlock.flowerPot, 0, 3);
        ((TileEntityFlowerPot) Game.world.func_147438_o(4, 64, 0)).func_145964_a(Game.item("greenMixAllium"), 9);
        assertEquals(Arrays.asList("-1 ffffff flower_pot", "0 ffffff moredyes:flower/allium_stem", "1 22c322 moredyes:flower/allium_bloom"),
                draw(4, 64, 0));

        Game.world.func_147465_d(6, 64, 0, MDBlock.piston, 1, 3);
        TileColor.set(Game.world, 6, 64, 0, 30);
        assertEquals(Arrays.asList("0 " + Integer.toHexString(ColorIndex.rgb(30)) + " moredyes:piston/side", "1 ffffff moredyes:piston/side_trim"),
                draw(6, 64, 0));

        // a lamp is drawn at full brightness
        RenderingRegistry.instance().renderWorldBlock(RECORDING, Game.world, 6, 64, 0, MDBlock.plank[0], RenderIds.litLamp);
        assertEquals(0xF000F0, Tessellator.field_78398_a.brightness);
    }

    @Test
    void tileRenderersDrawInTheirTilesColour() {
        Game.world.func_147465_d(0, 70, 0, MDBlock.standingSign, 4, 3);
        TileEntityMDSign sign = (TileEntityMDSign) Game.world.func_147438_o(0, 70, 0);
        sign.setColor(50);
        GL11.COLORS.clear();
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(sign, 0, 0, 0, 0);
        assertEquals(ColorIndex.rgb(50), (int) GL11.COLORS.get(0));

        GL11.COLORS.clear();
        RenderingRegistry.instance().renderInventoryBlock(RECORDING, MDBlock.sprucePlank[2], 7, RenderIds.chest);
        assertEquals(0xb6b286, (int) GL11.COLORS.get(0));

        TileEntityMDPiston moving = new TileEntityMDPiston(MDBlock.piston, 2, 2, true, false, 77);
        Game.world.func_147455_a(0, 72, 0, moving);
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(moving, 0, 0, 0, 0.5F);
        assertEquals(ColorIndex.rgb(77), Tessellator.field_78398_a.color);
    }

    @Test
    void sheepAndWolvesTakeTheirModColourElseTheGamesOwn() {
        EntitySheep sheep = new EntitySheep(Game.world);
        assertEquals(-1, RenderColoredSheep.fleeceColor(sheep));
        SheepColor.of(sheep).put(SheepColor.pack(5, 4));
        assertEquals(0xbe3dff, RenderColoredSheep.fleeceColor(sheep));
        EntityWolf wolf = new EntityWolf(Game.world);
        assertEquals(-1, RenderColoredWolf.collarColor(wolf));
        PetCollar.put(wolf, SheepColor.pack(0, 0));
        assertEquals(0xff9999, RenderColoredWolf.collarColor(wolf));
        // Not Enough Pets is absent: nothing is registered for its pets
        assertEquals(false, NotEnoughPetsCompat.LOADED);
        assertNull(RenderManager.field_78727_a.func_78715_a(EntityNEPDog.class));
    }
}
