package net.minecraft.block;

import net.minecraft.block.material.Material;

import java.util.Random;

/** Stand-in for Minecraft 1.7.10's stained glass: not opaque, drops nothing without silk touch. */
public class BlockStainedGlass extends Block {
    public BlockStainedGlass(Material material) {
        super(material);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }

    @Override
    public int func_149692_a(int meta) {
        return meta;
    }
}
