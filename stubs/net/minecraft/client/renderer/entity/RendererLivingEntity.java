package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Stand-in for Minecraft 1.7.10's living entity renderer: drawing an entity asks each of its four
 * passes, as the game does, and draws nothing.
 */
public abstract class RendererLivingEntity extends Render {
    public RendererLivingEntity(ModelBase model, float shadowSize) {
    }

    /** 1 when the pass is drawn, its colour set; -1 when not. */
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTick) {
        return -1;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTick) {
        for (int pass = 0; pass < 4; pass++) {
            func_77032_a((EntityLivingBase) entity, pass, partialTick);
        }
    }
}
