package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for Minecraft 1.7.10's bed: direction in bits 0-1, head half in bit 8. */
public class BlockBed extends Block {
    /** The head's offset from the foot, by direction. */
    public static final int[][] field_149981_a = {{0, 1}, {-1, 0}, {0, -1}, {1, 0}};

    public BlockBed() {
        super(Material.field_151580_n);
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5625F, 1.0F);
    }

    public static int func_149895_l(int meta) {
        return meta & 3;
    }

    public static boolean func_149975_b(int meta) {
        return (meta & 8) != 0;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
}
