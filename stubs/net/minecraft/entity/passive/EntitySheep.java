package net.minecraft.entity.passive;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's sheep: fleece colour and shorn state, saved. */
public class EntitySheep extends EntityAnimal {
    /** The fleece colours, RGB by wool metadata. */
    public static final float[][] field_70898_d = {
        {1.0F, 1.0F, 1.0F}, {0.85F, 0.5F, 0.2F}, {0.7F, 0.3F, 0.85F}, {0.4F, 0.6F, 0.85F},
        {0.9F, 0.9F, 0.2F}, {0.5F, 0.8F, 0.1F}, {0.95F, 0.5F, 0.65F}, {0.3F, 0.3F, 0.3F},
        {0.6F, 0.6F, 0.6F}, {0.3F, 0.5F, 0.6F}, {0.5F, 0.25F, 0.7F}, {0.2F, 0.3F, 0.7F},
        {0.4F, 0.3F, 0.2F}, {0.4F, 0.5F, 0.2F}, {0.6F, 0.2F, 0.2F}, {0.1F, 0.1F, 0.1F}};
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
        // Unlike the game, which masks the saved colour to 0 to 15 when setting it, the byte is
        // kept exactly as read.
        fleece = tag.func_74771_c("Color");
    }
}
