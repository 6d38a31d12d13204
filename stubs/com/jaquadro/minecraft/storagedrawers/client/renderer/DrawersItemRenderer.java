package com.jaquadro.minecraft.storagedrawers.client.renderer;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/** Stand-in for Storage Drawers' item renderer: its box, drawn white. */
public class DrawersItemRenderer implements IItemRenderer {
    private final ModularBoxRenderer boxRenderer = new ModularBoxRenderer();

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return type != ItemRenderType.FIRST_PERSON_MAP;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        // Always white whatever the stack, where Storage Drawers draws each drawer with its own
        // textures.
        boxRenderer.setColor(new float[] {1.0F, 1.0F, 1.0F});
        boxRenderer.renderExterior();
    }
}
