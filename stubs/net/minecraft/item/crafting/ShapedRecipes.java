package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's shaped recipe: a pattern placed anywhere, mirrored or not. */
public class ShapedRecipes implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final ItemStack[] field_77574_d;
    private final ItemStack output;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        field_77576_b = width;
        field_77577_c = height;
        field_77574_d = items;
        this.output = output;
    }

    /** Damage 32767 in a pattern takes any damage. */
    public static boolean fits(ItemStack want, ItemStack have) {
        if (want == null || have == null) {
            return want == have;
        }
        return want.func_77973_b() == have.func_77973_b()
                && (want.func_77960_j() == 32767 || want.func_77960_j() == have.func_77960_j());
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x = 0; x <= 3 - field_77576_b; x++) {
            for (int y = 0; y <= 3 - field_77577_c; y++) {
                if (matchesAt(inv, x, y, true) || matchesAt(inv, x, y, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int ox, int oy, boolean mirror) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int px = x - ox, py = y - oy;
                ItemStack want = null;
                if (px >= 0 && py >= 0 && px < field_77576_b && py < field_77577_c) {
                    want = field_77574_d[(mirror ? field_77576_b - px - 1 : px) + py * field_77576_b];
                }
                if (!fits(want, inv.func_70463_b(x, y))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // This is always a plain copy of the output. Vanilla can also carry an ingredient's NBT
        // tag over to the result when the recipe is set to.
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return field_77576_b * field_77577_c;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }
}
