package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemReed;

/** Stand-in for Minecraft 1.7.10's vanilla items that More Dyes names. */
public class Items {
    /**
     * The bed is a plain Item here, so using it places nothing, unlike the game's bed item.
     */
    public static final Item field_151104_aV = reg("bed", new Item().func_77625_d(1));
    public static final Item field_151122_aG = reg("book", new Item());
    public static final Item field_151100_aR = reg("dye", new Item().func_77627_a(true));
    public static final Item field_151162_bE = reg("flower_pot", new ItemReed(Blocks.field_150457_bL));

    private static Item reg(String name, Item item) {
        Item.field_150901_e.func_148756_a("minecraft:" + name, item.func_77655_b(name));
        return item;
    }
}
