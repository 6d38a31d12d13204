package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's plant: stands on grass or dirt, and breaks off without it. */
public class BlockBush extends Block {
    public BlockBush() {
        super(Material.field_151585_k);
        func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.6F, 0.7F);
    }

    protected boolean func_149854_a(Block ground) {
        // Farmland, which the game's bush also accepts, is refused here, and Forge's
        // canSustainPlant on the ground is not asked.
        return ground == Blocks.field_150349_c || ground == Blocks.field_150346_d;
    }

    @Override
    public boolean func_149742_c(World world, int x, int y, int z) {
        return super.func_149742_c(world, x, y, z) && func_149854_a(world.func_147439_a(x, y - 1, z));
    }

    @Override
    public boolean func_149718_j(World world, int x, int y, int z) {
        return func_149854_a(world.func_147439_a(x, y - 1, z));
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        if (!func_149718_j(world, x, y, z)) {
            func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
        }
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return 1;
    }
}
