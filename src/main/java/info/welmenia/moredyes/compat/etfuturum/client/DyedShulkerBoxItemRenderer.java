/*
 * Draws dyed shulker box stacks by loading the stack's dye and tier into one reused
 * DyedShulkerBoxTile, then rendering it with the tile entity renderer, so items match placed
 * boxes.
 */
package info.welmenia.moredyes.compat.etfuturum.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ganymedes01.etfuturum.tileentities.TileEntityShulkerBox;

import info.welmenia.moredyes.compat.etfuturum.DyedShulkerBoxItem;
import info.welmenia.moredyes.compat.etfuturum.DyedShulkerBoxTile;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Item renderer for the dyed shulker box: draws a dyed box tile of the
 * stack's colour and tier through {@code TileEntityRendererDispatcher}.
 */
@SideOnly(Side.CLIENT)
public class DyedShulkerBoxItemRenderer implements IItemRenderer {
  /**
   * Shared across calls; both fields are overwritten before every draw, so nothing carries over
   * between stacks.
   */
  private final DyedShulkerBoxTile box = new DyedShulkerBoxTile();

  public boolean handleRenderType(ItemStack item, ItemRenderType type) {
    return type != ItemRenderType.FIRST_PERSON_MAP;
  }

  @Override
  public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
    return true;
  }

  @Override
  public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
    box.setDye(item.func_77960_j());
    // The tier read from the stack is used as an index into the shulker box type values.
    box.type = TileEntityShulkerBox.ShulkerBoxType.VALUES[DyedShulkerBoxItem.tier(item)];

    GL11.glPushMatrix();
    // Centre the unit model for ENTITY and INVENTORY rendering.
    if (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY) {
      // The tile model spans 0 to 1, so shifting by half centres it on the origin.
      GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
    }
    TileEntityRendererDispatcher.field_147556_a.func_147549_a(box, 0.0D, 0.0D, 0.0D, 0.0F);
    // Popping undoes the translation for whatever is drawn next.
    GL11.glPopMatrix();
  }
}
