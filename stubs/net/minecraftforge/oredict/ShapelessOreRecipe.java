package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;

/**
 * Stand-in for Forge's shapeless ore recipe: inputs are stacks or ore lists (by ore name). None is
 * made here; its matching serves the other recipes.
 */
public abstract class ShapelessOreRecipe implements IRecipe {
    private final ArrayList<Object> input = new ArrayList<Object>();

    static Object resolve(Object in) {
        if (in instanceof Item) {
            return new ItemStack((Item) in);
        }
        if (in instanceof Block) {
            return new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
        }
        if (in instanceof String) {
            return OreDictionary.getOres((String) in);
        }
        return in;
    }

    static boolean fits(Object want, ItemStack have) {
        if (want instanceof List) {
            for (Object ore : (List<?>) want) {
                if (ShapedRecipes.fits((ItemStack) ore, have)) {
                    return true;
                }
            }
            return false;
        }
        return ShapedRecipes.fits((ItemStack) want, have);
    }

    /** Each input met by one stack of the grid, in any slot, and no stack left over. */
    public static boolean matches(List<?> inputs, InventoryCrafting inv) {
        List<Object> left = new ArrayList<Object>(inputs);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack have = inv.func_70301_a(i);
            if (have == null) {
                continue;
            }
            int found = -1;
            for (int j = 0; j < left.size() && found < 0; j++) {
                if (fits(left.get(j), have)) {
                    found = j;
                }
            }
            if (found < 0) {
                return false;
            }
            left.remove(found);
        }
        return left.isEmpty();
    }

    public ArrayList<Object> getInput() {
        return input;
    }
}
