/*
 * Must run on the client after the dyed shulker box block is registered. The tile renderer is
 * bound by class, and the item renderer is attached to the item that is looked up from the block
 * by mod id and name.
 */
package info.welmenia.moredyes.compat.etfuturum.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ganymedes01.etfuturum.client.renderer.tileentity.TileEntityShulkerBoxRenderer;

import info.welmenia.moredyes.compat.etfuturum.DyedShulkerBoxTile;
import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

/**
 * Binds the dyed shulker box's renderers: Et Futurum's for the tile, tinted with the box's dye, and
 * ours for the item, which draws through it.
 */
@SideOnly(Side.CLIENT)
public final class EtFuturumClient {
  private EtFuturumClient() {
  }

  public static void register() {
    ClientRegistry.bindTileEntitySpecialRenderer(DyedShulkerBoxTile.class, new TileEntityShulkerBoxRenderer() {
      @Override
      public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTick) {
        int rgb = ColorIndex.rgb(((DyedShulkerBoxTile) tile).getDye());
        // Each 8-bit channel of the packed RGB becomes a float from 0 to 1. For 0x336699 that
        // gives 0.2, 0.4 and 0.6, which tints everything the parent then draws.
        GL11.glColor3f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
        super.func_147500_a(tile, x, y, z, partialTick);
        // Resets to white, since the GL colour stays set and would tint whatever is drawn next.
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
      }
    });
    Item box = Item.func_150898_a(GameRegistry.findBlock("moredyes", "dyedShulkerBox"));
    MinecraftForgeClient.registerItemRenderer(box, new DyedShulkerBoxItemRenderer());
  }
}
