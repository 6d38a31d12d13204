package net.minecraft.entity.passive;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's sheep: fleece colour and shorn state, saved. */
public class EntitySheep extends EntityAnimal {
    private int fleece;
    private boolean sheared;

    public EntitySheep(World world) {
        super(world);
        field_70130_N = 0.9F;
        field_70131_O = 1.3F;
    }

    public int func_70896_n() {
        return fleece;
    }

    public void func_70891_b(int color) {
        fleece = color & 15;
    }

    public boolean func_70892_o() {
        return sheared;
    }

    public void func_70893_e(boolean sheared) {
        this.sheared = sheared;
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74757_a("Sheared", sheared);
        tag.func_74774_a("Color", (byte) fleece);
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
        sheared = tag.func_74767_n("Sheared");
        fleece = tag.func_74771_c("Color");
    }
}
