package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/**
 * Stand-in for Minecraft 1.7.10's block drawer: each draw call asks the block for its colour,
 * sets it on the Tessellator as the game does, and draws nothing.
 */
public class RenderBlocks {
    public IBlockAccess field_147845_a;
    /** Mirrors the icon on the side faces. */
    public boolean field_147842_e;

    public RenderBlocks(IBlockAccess world) {
        field_147845_a = world;
    }

    /** Whether an item of the render type is drawn as a block; a type the game does not know, FML answers. */
    public static boolean func_147739_a(int renderType) {
        return renderType == 0 || renderType == 31 || renderType == 39 || renderType == 13 || renderType == 10
                || renderType == 11 || renderType == 27 || renderType == 22 || renderType == 21 || renderType == 16
                || renderType == 26 || renderType == 32 || renderType == 34 || renderType == 35
                || RenderingRegistry.instance().renderItemAsFull3DBlock(renderType);
    }

    private boolean draw(Block block, int x, int y, int z) {
        Tessellator.field_78398_a.func_78378_d(block.func_149720_d(field_147845_a, x, y, z));
        return true;
    }

    public boolean func_147784_q(Block block, int x, int y, int z) {
        return draw(block, x, y, z);
    }

    public boolean func_147746_w(Block block, int x, int y, int z) {
        return draw(block, x, y, z);
    }

    public boolean func_147731_b(Block block, int x, int y, int z, boolean allFaces) {
        return draw(block, x, y, z);
    }

    public void func_147765_a(IIcon icon, double x, double y, double z, float scale) {
    }

    public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147800_a(Block block, int meta, float brightness) {
        Tessellator.field_78398_a.func_78378_d(block.func_149741_i(meta));
    }
}
