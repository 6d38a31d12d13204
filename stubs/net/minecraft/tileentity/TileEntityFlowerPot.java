package net.minecraft.tileentity;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for Minecraft 1.7.10's flower pot contents: an item and its damage. */
public class TileEntityFlowerPot extends TileEntity {
    /**
     * The pot keeps the base func_145844_m, so it sends no packet, unlike the game's pot, which
     * sends its contents.
     */
    private Item item;
    private int data;

    public void func_145964_a(Item item, int data) {
        this.item = item;
        this.data = data;
    }

    public Item func_145965_a() {
        return item;
    }

    public int func_145966_b() {
        return data;
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("Item", item == null ? 0 : Item.func_150891_b(item));
        tag.func_74768_a("Data", data);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        item = tag.func_74762_e("Item") == 0 ? null : Item.func_150899_d(tag.func_74762_e("Item"));
        data = tag.func_74762_e("Data");
    }
}
