package net.minecraft.entity.passive;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's wolf: its collar colour (14, red, by default), saved. */
public class EntityWolf extends EntityTameable {
    private int collar = 14;

    public EntityWolf(World world) {
        super(world);
    }

    public int func_82186_bH() {
        return collar;
    }

    public void func_82185_r(int color) {
        collar = color & 15;
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74774_a("CollarColor", (byte) collar);
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        // Unlike the game, a missing CollarColor gives 0 here, not the default 14, and the value
        // is not masked.
        collar = tag.func_74771_c("CollarColor");
    }
}
