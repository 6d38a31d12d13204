package net.minecraft.client.renderer.entity;

import net.minecraft.entity.EntityLivingBase;

/** Stand-in for Minecraft 1.7.10's sheep renderer: pass 0 is the fleece. */
public class RenderSheep extends Render {
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTick) {
        return -1;
    }
}
