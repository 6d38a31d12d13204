package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for Minecraft 1.7.10's sign: four lines and the player editing it. */
public class TileEntitySign extends TileEntity {
    public String[] field_145915_a = {"", "", "", ""};
    private EntityPlayer editor;

    public void func_145912_a(EntityPlayer player) {
        editor = player;
    }

    public EntityPlayer func_145911_b() {
        return editor;
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        for (int i = 0; i < 4; i++) {
            tag.func_74778_a("Text" + (i + 1), field_145915_a[i]);
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        for (int i = 0; i < 4; i++) {
            // Lines are kept whole here, while the game cuts each line it reads to 15 characters.
            field_145915_a[i] = tag.func_74779_i("Text" + (i + 1));
        }
    }
}
