package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.world.World;

/** Stand-in for Forge's shapeless ore recipe: inputs are stacks or ore lists (by ore name). */
public class ShapelessOreRecipe implements IRecipe {
    private final ItemStack output;
    private final ArrayList<Object> input = new ArrayList<Object>();

    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        output = result.func_77946_l();
        for (Object in : recipe) {
            input.add(resolve(in));
        }
    }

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

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        return matches(input, inv);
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

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return input.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    public ArrayList<Object> getInput() {
        return input;
    }
}
