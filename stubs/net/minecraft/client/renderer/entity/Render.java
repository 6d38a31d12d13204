package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.7.10's entity renderer; draws nothing. */
public abstract class Render {
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTick) {
    }
}
