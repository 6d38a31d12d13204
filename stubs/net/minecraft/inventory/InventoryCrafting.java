package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft 1.7.10's crafting grid. */
public class InventoryCrafting {
    private final ItemStack[] slots;
    private final int width;

    public InventoryCrafting(Container container, int width, int height) {
        this.slots = new ItemStack[width * height];
        this.width = width;
    }

    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot >= 0 && slot < slots.length ? slots[slot] : null;
    }

    /**
     * Unlike the game, setting a slot here does not notify the container.
     */
    public void func_70299_a(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    public ItemStack func_70463_b(int column, int row) {
        return column >= 0 && column < width ? func_70301_a(column + row * width) : null;
    }
}
