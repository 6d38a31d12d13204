package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** Stand-in for Minecraft 1.7.10's creative tab: its icon item. */
public abstract class CreativeTabs {
    public CreativeTabs(String label) {
    }

    public abstract Item func_78016_d();
}
