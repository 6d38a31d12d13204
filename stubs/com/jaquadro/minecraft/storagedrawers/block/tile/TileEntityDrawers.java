package com.jaquadro.minecraft.storagedrawers.block.tile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/** Stand-in for Storage Drawers' drawers tile: the direction it faces, saved as "Dir". */
public class TileEntityDrawers extends TileEntity {
    private int direction;

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        direction = tag.func_74771_c("Dir");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74774_a("Dir", (byte) direction);
    }
}
