package net.minecraft.client.renderer.entity;

import net.minecraft.entity.EntityLivingBase;

/** Stand-in for Minecraft 1.7.10's wolf renderer: pass 1 is the collar. */
public class RenderWolf extends Render {
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTick) {
        return -1;
    }
}
