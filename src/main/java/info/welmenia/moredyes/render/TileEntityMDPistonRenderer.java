package info.welmenia.moredyes.render;

import info.welmenia.moredyes.block.MDBlockDyedPiston;
import info.welmenia.moredyes.block.tileentity.TileEntityMDPiston;
import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;

/**
 * Draws a block moved by a dyed piston where it is on its way, a dyed piston base in the colour
 * its tile keeps.
 */
public class TileEntityMDPistonRenderer extends TileEntitySpecialRenderer {

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTick) {
        TileEntityMDPiston moving = (TileEntityMDPiston) tile;
        Block block = moving.func_145861_a();
        if (block == null) {
            return;
        }
        int meta = moving.func_145832_p();
        int facing = moving.func_145864_c();
        // An extending block comes from the cell behind, a retracting one goes to it.
        float progress = moving.func_145860_a(partialTick);
        float back = moving.func_145868_b() ? progress - 1.0F : -progress;
        double ox = x + back * Facing.field_71586_b[facing];
        double oy = y + back * Facing.field_71587_c[facing];
        double oz = z + back * Facing.field_71585_d[facing];
        // The head is drawn as the head block draws itself, in the game's piston icons untinted.
        boolean dyed = block instanceof MDBlockDyedPiston;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78378_d(dyed ? ColorIndex.rgb(moving.color) : block.func_149741_i(meta));
        RenderBlocks renderer = new RenderBlocks(moving.func_145831_w());
        IIcon[] icons = new IIcon[6];
        for (int side = 0; side < 6; side++) {
            icons[side] = block.func_149691_a(side, meta);
        }
        renderer.func_147768_a(block, ox, oy, oz, icons[0]);
        renderer.func_147806_b(block, ox, oy, oz, icons[1]);
        renderer.func_147761_c(block, ox, oy, oz, icons[2]);
        renderer.func_147734_d(block, ox, oy, oz, icons[3]);
        renderer.func_147798_e(block, ox, oy, oz, icons[4]);
        renderer.func_147764_f(block, ox, oy, oz, icons[5]);
    }
}
