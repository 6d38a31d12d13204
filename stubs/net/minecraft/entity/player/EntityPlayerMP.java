package net.minecraft.entity.player;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's server player; nothing is sent over a network. */
public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    public void func_71113_k() {
    }

    /** Opens the sign editor: the sign records who may edit it. */
    @Override
    public void func_146100_a(TileEntity tile) {
        if (tile instanceof TileEntitySign) {
            ((TileEntitySign) tile).func_145912_a(this);
        }
    }
}
