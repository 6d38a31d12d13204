/*
 * Starts a client game through Game.start with the iron chest, drawers, etfuturum and
 * notenoughpets mod names but without NotEnoughItems, then inspects the renderers that result. It
 * checks that the seven block render ids are all different and that their number matches the
 * handler count in the rendering registry. It checks that shared and compat items get their own
 * item renderers, that each dyed tile entity class has a special renderer, and that sheep, wolves
 * and the notenoughpets dog use the coloured entity renderers.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codechicken.nei.api.API;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;

import info.welmenia.moredyes.block.RenderIds;
import info.welmenia.moredyes.block.tileentity.TileEntityMDBlockColoredChest;
import info.welmenia.moredyes.block.tileentity.TileEntityMDPiston;
import info.welmenia.moredyes.block.tileentity.TileEntityMDSign;
import info.welmenia.moredyes.client.RenderColoredSheep;
import info.welmenia.moredyes.client.RenderColoredWolf;
import info.welmenia.moredyes.client.SharedBlockItemRenderer;
import info.welmenia.moredyes.compat.etfuturum.DyedShulkerBoxTile;
import info.welmenia.moredyes.compat.etfuturum.client.DyedShulkerBoxItemRenderer;
import info.welmenia.moredyes.compat.ironchest.DyedIronChestTile;
import info.welmenia.moredyes.compat.storagedrawers.client.DyedDrawersItemRenderer;
import info.welmenia.moredyes.item.SharedBlocks;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import notenoughpets.entity.EntityNEPDog;

import org.junit.jupiter.api.Test;

class ClientStartTest {
    @Test
    void theClientRegistersEveryRendererWithItsOwnId() throws Exception {
        // NEI is absent, so hiding the old items is skipped
        Game.start(Side.CLIENT, new String[0], "IronChest", "StorageDrawers", "etfuturum", "notenoughpets");
        // Every block render id the mod exposes is gathered here, so a new id must be added to
        // this array for the checks below to cover it.
        int[] ids = {RenderIds.chest, RenderIds.layeredCube, RenderIds.layeredPlant, RenderIds.layeredPiston,
            RenderIds.flowerPot, RenderIds.bed, RenderIds.litLamp};
        // The set drops duplicates, so two ids with the same value would leave it one smaller than
        // the array, for example 6 against 7.
        Set<Integer> distinct = new HashSet<Integer>();
        for (int id : ids) {
            distinct.add(id);
        }
        assertEquals(ids.length, distinct.size());
        // The registry count must equal the number of ids, so each id corresponds to exactly one
        // registered block handler.
        assertEquals(ids.length, RenderingRegistry.instance().blockHandlerCount());

        ItemStack plank = SharedBlocks.toShared(Game.stack("redMixPlank", 0));
        assertTrue(MinecraftForgeClient.getItemRenderer(plank, ItemRenderType.INVENTORY) instanceof SharedBlockItemRenderer);
        TileEntityRendererDispatcher tiles = TileEntityRendererDispatcher.field_147556_a;
        for (Class<?> tile : new Class<?>[] {TileEntityMDBlockColoredChest.class, TileEntityMDPiston.class,
            TileEntityMDSign.class, DyedIronChestTile.class, DyedShulkerBoxTile.class}) {
            // The class name is the failure message, so a missing renderer names its tile class.
            assertNotNull(tiles.func_147546_a(tile), tile.getName());
        }
        assertTrue(MinecraftForgeClient.getItemRenderer(Game.stack("dyedDrawers", 3), ItemRenderType.INVENTORY) instanceof DyedDrawersItemRenderer);
        assertTrue(MinecraftForgeClient.getItemRenderer(Game.stack("dyedShulkerBox", 3), ItemRenderType.INVENTORY) instanceof DyedShulkerBoxItemRenderer);
        assertTrue(RenderManager.field_78727_a.func_78715_a(EntitySheep.class) instanceof RenderColoredSheep);
        assertTrue(RenderManager.field_78727_a.func_78715_a(EntityWolf.class) instanceof RenderColoredWolf);
        // The notenoughpets dog is expected to use the same coloured wolf renderer as the vanilla
        // wolf.
        assertTrue(RenderManager.field_78727_a.func_78715_a(EntityNEPDog.class) instanceof RenderColoredWolf);
        // No hiding took place, so the NEI hidden list must still be empty.
        assertTrue(API.HIDDEN.isEmpty());
    }
}
