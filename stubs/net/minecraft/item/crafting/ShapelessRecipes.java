package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's shapeless recipe: each input once, in any slot. */
public class ShapelessRecipes implements IRecipe {
    public final List field_77579_b;
    private final ItemStack output;

    public ShapelessRecipes(ItemStack output, List inputs) {
        this.output = output;
        this.field_77579_b = inputs;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<Object> left = new ArrayList<Object>(field_77579_b);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack have = inv.func_70301_a(i);
            if (have == null) {
                continue;
            }
            boolean found = false;
            for (int j = 0; j < left.size() && !found; j++) {
                if (ShapedRecipes.fits((ItemStack) left.get(j), have)) {
                    left.remove(j);
                    found = true;
                }
            }
            if (!found) {
                return false;
            }
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return field_77579_b.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }
}
