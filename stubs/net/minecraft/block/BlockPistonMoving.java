package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityPiston;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's block in motion: its tile holds the block that is moving. */
public class BlockPistonMoving extends Block {
    public BlockPistonMoving() {
        super(Material.field_151595_p);
    }

    @Override
    public boolean hasTileEntity(int meta) {
        return true;
    }

    @Override
    public int func_149745_a(Random random) {
        // Nothing drops here; the game's moving block drops the items of the block its tile
        // carries.
        return 0;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return -1;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileEntityPiston) {
            ((TileEntityPiston) tile).func_145866_f();
        } else {
            super.func_149749_a(world, x, y, z, block, meta);
        }
    }
}
