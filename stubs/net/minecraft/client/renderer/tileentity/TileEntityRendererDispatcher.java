package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;

/** Stand-in for Minecraft 1.7.10's tile entity renderers by class. */
public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public FontRenderer field_147557_n = new FontRenderer();
    public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<?>, TileEntitySpecialRenderer>();

    /**
     * Unlike the game, a renderer found on a superclass is not stored under the subclass, so every
     * lookup walks the chain again.
     */
    public TileEntitySpecialRenderer func_147546_a(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (field_147559_m.containsKey(c)) {
                return field_147559_m.get(c);
            }
        }
        return null;
    }

    public void func_147549_a(TileEntity tile, double x, double y, double z, float partialTick) {
        TileEntitySpecialRenderer renderer = func_147546_a(tile.getClass());
        if (renderer != null) {
            renderer.func_147500_a(tile, x, y, z, partialTick);
        }
    }
}
