package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft 1.7.10's smelting list: input stack to output stack. */
public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map smelting = new HashMap();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    /**
     * The experience is ignored here; the game stores it.
     */
    public void func_151394_a(ItemStack input, ItemStack output, float xp) {
        smelting.put(input, output);
    }

    public Map func_77599_b() {
        return smelting;
    }
}
