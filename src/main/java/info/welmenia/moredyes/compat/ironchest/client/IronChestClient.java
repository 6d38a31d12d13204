/*
 * One call to register() binds an anonymous subclass of Iron Chest's renderer to
 * DyedIronChestTile, so only dyed tiles go through the tint.
 */
package info.welmenia.moredyes.compat.ironchest.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import cpw.mods.ironchest.client.TileEntityIronChestRenderer;

import info.welmenia.moredyes.compat.ironchest.DyedIronChestTile;
import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

/** Binds the dyed iron chest's renderer: Iron Chest's, tinted with the chest's colour. */
@SideOnly(Side.CLIENT)
public final class IronChestClient {
  private IronChestClient() {
  }

  public static void register() {
    ClientRegistry.bindTileEntitySpecialRenderer(DyedIronChestTile.class, new TileEntityIronChestRenderer() {
      @Override
      public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTick) {
        int rgb = ColorIndex.rgb(((DyedIronChestTile) tile).color);
        // Splits the packed RGB into channels: 0xFF8000 gives 1.0, about 0.5 and 0.0.
        GL11.glColor3f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
        super.func_147500_a(tile, x, y, z, partialTick);
        // Back to white so the tint does not carry over to later drawing.
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
      }
    });
  }
}
