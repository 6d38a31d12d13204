/*
 * Delegates everything to a wrapped DrawersItemRenderer, only setting the box tint from the
 * stack's damage before each render.
 */
package info.welmenia.moredyes.compat.storagedrawers.client;

import com.jaquadro.minecraft.storagedrawers.client.renderer.DrawersItemRenderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Wraps {@code DrawersItemRenderer}, tinting its box with the stack's dye
 * colour when the tint hook could be installed.
 */
@SideOnly(Side.CLIENT)
public class DyedDrawersItemRenderer implements IItemRenderer {
  private final DrawersItemRenderer drawers = new DrawersItemRenderer();
  /**
   * Null when the tint hook could not be installed; rendering then goes on without a tint.
   */
  private final TintedBoxRenderer box =
      TintedBoxRenderer.install(drawers, DrawersItemRenderer.class);

  public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
    return drawers.handleRenderType(item, type);
  }

  @Override
  public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
    return drawers.shouldUseRenderHelper(type, item, helper);
  }

  @Override
  public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
    if (box != null) {
      // The damage maps to an RGB colour through DyedDrawersRenderer.color and is set just before
      // the wrapped renderer draws.
      box.setTint(DyedDrawersRenderer.color(item.func_77960_j()));
    }
    drawers.renderItem(type, item, data);
  }
}
