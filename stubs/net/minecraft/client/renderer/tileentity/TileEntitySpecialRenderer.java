package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.7.10's tile entity renderer. */
public abstract class TileEntitySpecialRenderer {
    protected TileEntityRendererDispatcher field_147501_a;

    public abstract void func_147500_a(TileEntity tile, double x, double y, double z, float partialTick);

    /**
     * Empty here; the game binds the texture through the dispatcher's texture manager.
     */
    protected void func_147499_a(ResourceLocation texture) {
    }

    public FontRenderer func_147498_b() {
        return field_147501_a.field_147557_n;
    }

    public void func_147497_a(TileEntityRendererDispatcher dispatcher) {
        field_147501_a = dispatcher;
    }
}
