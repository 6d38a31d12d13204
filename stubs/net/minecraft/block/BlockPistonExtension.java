package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;

/** Stand-in for Minecraft 1.7.10's piston head: facing in bits 0-2, sticky in bit 8; drops nothing. */
public class BlockPistonExtension extends Block {
    public BlockPistonExtension() {
        super(Material.field_151595_p);
        func_149711_c(0.5F);
    }

    public static int func_150085_b(int meta) {
        return meta & 7;
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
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
