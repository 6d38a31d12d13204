package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's cauldron: its metadata is the water level, 0 to 3. */
public class BlockCauldron extends Block {
    public BlockCauldron() {
        super(Material.field_151573_f);
    }

    public void func_150024_a(World world, int x, int y, int z, int level) {
        world.func_72921_c(x, y, z, MathHelper.func_76125_a(level, 0, 3), 2);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }
}
