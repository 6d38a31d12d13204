/*
 * Client-side proxy: preInit installs tinted textures, and registerRenderThings wires up the mod's
 * client renderers. That registration allocates block render ids and stores them in RenderIds
 * fields, and binds tile entity renderers for chests, pistons and signs. It then registers
 * optional compat renderers behind config or load checks, and registers renderers for sheep and
 * wolves. setSheepColor applies a color received for an entity id to that entity in the client
 * world, either as a sheep color or on a pet collar.
 */
package info.welmenia.moredyes.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import info.welmenia.moredyes.block.RenderIds;
import info.welmenia.moredyes.block.tileentity.TileEntityMDBlockColoredChest;
import info.welmenia.moredyes.block.tileentity.TileEntityMDPiston;
import info.welmenia.moredyes.block.tileentity.TileEntityMDSign;
import info.welmenia.moredyes.client.DyedBedRenderer;
import info.welmenia.moredyes.client.FlowerPotRenderer;
import info.welmenia.moredyes.client.LayeredBlockRenderer;
import info.welmenia.moredyes.client.LitLampRenderer;
import info.welmenia.moredyes.client.RenderColoredSheep;
import info.welmenia.moredyes.client.RenderColoredWolf;
import info.welmenia.moredyes.client.SharedBlockItemRenderer;
import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.compat.etfuturum.client.EtFuturumClient;
import info.welmenia.moredyes.compat.ironchest.client.IronChestClient;
import info.welmenia.moredyes.compat.notenoughpets.NotEnoughPetsCompat;
import info.welmenia.moredyes.compat.notenoughpets.client.NotEnoughPetsClient;
import info.welmenia.moredyes.compat.storagedrawers.client.StorageDrawersClient;
import info.welmenia.moredyes.entity.PetCollar;
import info.welmenia.moredyes.entity.SheepColor;
import info.welmenia.moredyes.handler.ConfigHandler;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.render.TileEntityMDBlockColoredChestRenderer;
import info.welmenia.moredyes.render.TileEntityMDPistonRenderer;
import info.welmenia.moredyes.render.TileEntityMDSignRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit() {
        TintedTextures.install();
    }

    @Override
    public void registerRenderThings() {
        // A single renderer instance is shared by every item in SharedBlocks.items rather than one
        // per item.
        SharedBlockItemRenderer sharedRenderer = new SharedBlockItemRenderer();
        for (Item item : SharedBlocks.items) {
            MinecraftForgeClient.registerItemRenderer(item, sharedRenderer);
        }
        SharedBlocks.hideOldItemsInNEI();

        // The chest id goes into RenderIds before the renderer is built. Unlike the layered,
        // flower pot, bed and lamp renderers, the chest renderer is given no id through its
        // constructor.
        RenderIds.chest = RenderingRegistry.getNextAvailableRenderId();
        TileEntityMDBlockColoredChestRenderer chestRenderer =
                new TileEntityMDBlockColoredChestRenderer();
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMDBlockColoredChest.class,
                chestRenderer);
        // The same instance is also registered as a block handler, so one object is both the tile
        // entity renderer and the block render handler for the colored chest.
        RenderingRegistry.registerBlockHandler(chestRenderer);

        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMDPiston.class,
                new TileEntityMDPistonRenderer());

        // Layered block renderers: cube, plant and piston shapes.
        RenderIds.layeredCube = RenderingRegistry.getNextAvailableRenderId();
        // Each handler is built with the id fetched on the line before it, so the value in the
        // RenderIds field and the id the handler carries stay equal.
        RenderingRegistry.registerBlockHandler(
                new LayeredBlockRenderer(RenderIds.layeredCube, LayeredBlockRenderer.Shape.CUBE));
        RenderIds.layeredPlant = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(
                new LayeredBlockRenderer(RenderIds.layeredPlant, LayeredBlockRenderer.Shape.PLANT));
        RenderIds.layeredPiston = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new LayeredBlockRenderer(RenderIds.layeredPiston,
                LayeredBlockRenderer.Shape.PISTON));
        RenderIds.flowerPot = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new FlowerPotRenderer(RenderIds.flowerPot));

        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMDSign.class,
                new TileEntityMDSignRenderer());

        RenderIds.bed = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new DyedBedRenderer(RenderIds.bed));

        RenderIds.litLamp = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new LitLampRenderer(RenderIds.litLamp));

        // Optional mod compat renderers
        if (ConfigHandler.ironChests()) {
            IronChestClient.register();
        }
        if (ConfigHandler.storageDrawers()) {
            StorageDrawersClient.register();
        }
        if (ConfigHandler.etFuturum()) {
            EtFuturumClient.register();
        }
        // Unlike the three checks above, Not Enough Pets support depends only on whether that mod
        // is loaded, not on a config switch.
        if (NotEnoughPetsCompat.LOADED) {
            NotEnoughPetsClient.register();
        }

        // These are registered after all compat renderers and bind rendering handlers to the
        // vanilla EntitySheep and EntityWolf classes.
        RenderingRegistry.registerEntityRenderingHandler(EntitySheep.class, new RenderColoredSheep());
        RenderingRegistry.registerEntityRenderingHandler(EntityWolf.class, new RenderColoredWolf());
    }

    @Override
    public void setSheepColor(int entityId, int color) {
        WorldClient world = Minecraft.func_71410_x().field_71441_e;
        // A missing world yields a null entity instead of a crash, and that null is still passed
        // to SheepColor.of and PetCollar.hasCollar below.
        Entity entity = world == null ? null : world.func_73045_a(entityId);
        SheepColor sheepColor = SheepColor.of(entity);
        // Sheep take priority: a collar is only checked when SheepColor.of finds no sheep color
        // for the entity. If neither applies, the color is dropped.
        if (sheepColor != null) {
            sheepColor.put(color);
        } else if (PetCollar.hasCollar(entity)) {
            // Not a sheep: the color goes to the pet's collar
            PetCollar.put(entity, color);
        }
    }
}
