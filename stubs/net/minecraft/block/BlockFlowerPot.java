package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.world.World;

import java.util.Random;

/** Stand-in for Minecraft 1.7.10's flower pot: drops the pot, and its plant when broken. */
public class BlockFlowerPot extends Block implements ITileEntityProvider {
    public BlockFlowerPot() {
        super(Material.field_151594_q);
        func_149676_a(0.3125F, 0.0F, 0.3125F, 0.6875F, 0.375F, 0.6875F);
        func_149658_d("flower_pot");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityFlowerPot();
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
    public Item func_149650_a(int meta, Random random, int fortune) {
        return Items.field_151162_bE;
    }

    @Override
    public Item func_149694_d(World world, int x, int y, int z) {
        // The pot item comes back here even when a plant is in it; the game's flower pot gives
        // that plant.
        return Items.field_151162_bE;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileEntityFlowerPot && ((TileEntityFlowerPot) tile).func_145965_a() != null) {
            TileEntityFlowerPot pot = (TileEntityFlowerPot) tile;
            func_149642_a(world, x, y, z, new ItemStack(pot.func_145965_a(), 1, pot.func_145966_b()));
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }
}
