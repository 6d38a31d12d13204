/*
 * Only material, hardness and tile; the real mod block does more.
 */
package com.jaquadro.minecraft.storagedrawers.block;

import com.jaquadro.minecraft.storagedrawers.block.tile.TileEntityDrawers;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Stand-in for Storage Drawers' drawers block. */
public class BlockDrawers extends Block implements ITileEntityProvider {
    public BlockDrawers() {
        super(Material.field_151575_d);
        func_149711_c(3.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityDrawers();
    }
}
