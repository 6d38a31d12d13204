package com.jaquadro.minecraft.storagedrawers.client.renderer;

import net.minecraft.client.renderer.Tessellator;

/** Stand-in for Storage Drawers' box drawer: draws the box's outside in its colour. */
public class ModularBoxRenderer {
    private float[] color = {1.0F, 1.0F, 1.0F};

    public void setColor(float[] color) {
        this.color = color;
    }

    public void renderExterior() {
        Tessellator.field_78398_a.func_78386_a(color[0], color[1], color[2]);
    }
}
