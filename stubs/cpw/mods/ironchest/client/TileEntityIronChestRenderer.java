package cpw.mods.ironchest.client;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/** Stand-in for Iron Chest's chest renderer; draws nothing. */
public class TileEntityIronChestRenderer extends TileEntitySpecialRenderer {
    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTick) {
    }
}
