/*
 * Attaches DyedDrawersItemRenderer to the item of the block registered as moredyes:dyedDrawers.
 * Call it on the client after that block exists, since the lookup is by name.
 */
package info.welmenia.moredyes.compat.storagedrawers.client;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

/** Binds the dyed drawers' item renderer. */
@SideOnly(Side.CLIENT)
public final class StorageDrawersClient {
  private StorageDrawersClient() {
  }

  public static void register() {
    Item drawers = Item.func_150898_a(GameRegistry.findBlock("moredyes", "dyedDrawers"));
    MinecraftForgeClient.registerItemRenderer(drawers, new DyedDrawersItemRenderer());
  }
}
