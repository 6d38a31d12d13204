package ganymedes01.etfuturum.client.renderer.tileentity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/** Stand-in for Et Futurum's shulker box renderer; draws nothing. */
public class TileEntityShulkerBoxRenderer extends TileEntitySpecialRenderer {
    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTick) {
    }
}
