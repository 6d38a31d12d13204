package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Stand-in for Forge's shaped ore recipe: pattern rows, then a character and its input each; an
 * input is a stack or an ore list (by ore name).
 */
public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    private final Object[] input;
    private final int width;
    private final int height;

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        output = result.func_77946_l();
        int rows = 0;
        // Unlike Forge, a leading mirrored flag or a String array of rows is not read here.
        while (rows < recipe.length && recipe[rows] instanceof String) {
            rows++;
        }
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (int i = rows; i + 1 < recipe.length; i += 2) {
            keys.put((Character) recipe[i], ShapelessOreRecipe.resolve(recipe[i + 1]));
        }
        height = rows;
        width = ((String) recipe[0]).length();
        input = new Object[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                input[x + y * width] = keys.get(((String) recipe[y]).charAt(x));
            }
        }
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        // Only the pattern as written is tried, unlike Forge, whose shaped ore recipes by default
        // also match its left-right mirror.
        for (int ox = 0; ox <= 3 - width; ox++) {
            for (int oy = 0; oy <= 3 - height; oy++) {
                if (matchesAt(inv, ox, oy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int ox, int oy) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int px = x - ox, py = y - oy;
                Object want = px >= 0 && py >= 0 && px < width && py < height ? input[px + py * width] : null;
                ItemStack have = inv.func_70463_b(x, y);
                if (want == null ? have != null : have == null || !ShapelessOreRecipe.fits(want, have)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return input.length;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    public Object[] getInput() {
        return input;
    }
}
