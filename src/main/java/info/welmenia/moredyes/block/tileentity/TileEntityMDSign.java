package info.welmenia.moredyes.block.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntitySign;

/** A sign with the global colour index of its dye; the NBT key is "color", as dynmap reads. */
public class TileEntityMDSign extends TileEntitySign {
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        func_70296_d();
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        color = tag.func_74762_e("color");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("color", color);
    }
}
