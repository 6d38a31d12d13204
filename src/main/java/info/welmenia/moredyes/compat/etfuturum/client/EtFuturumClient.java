package info.welmenia.moredyes.compat.etfuturum.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ganymedes01.etfuturum.client.renderer.tileentity.TileEntityShulkerBoxRenderer;

import info.welmenia.moredyes.compat.etfuturum.DyedShulkerBoxTile;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

/** Binds the dyed shulker box's renderers: Et Futurum's for the tile, ours for the item. */
@SideOnly(Side.CLIENT)
public final class EtFuturumClient {
  private EtFuturumClient() {
  }

  public static void register() {
    ClientRegistry.bindTileEntitySpecialRenderer(DyedShulkerBoxTile.class, new TileEntityShulkerBoxRenderer());
    Item box = Item.func_150898_a(GameRegistry.findBlock("moredyes", "dyedShulkerBox"));
    MinecraftForgeClient.registerItemRenderer(box, new DyedShulkerBoxItemRenderer());
  }
}
