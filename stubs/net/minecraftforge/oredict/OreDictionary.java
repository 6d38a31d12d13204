/*
 * Only plankWood is registered up front here, whereas Forge also registers many other vanilla ore
 * names.
 */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

/** Stand-in for Forge's ore dictionary: stacks by ore name. */
public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, ArrayList<ItemStack>> ORES = new LinkedHashMap<String, ArrayList<ItemStack>>();

    static {
        // the game's own entries that More Dyes meets
        registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, ItemStack stack) {
        getOres(name).add(stack.func_77946_l());
    }

    public static ArrayList<ItemStack> getOres(String name) {
        ArrayList<ItemStack> ores = ORES.get(name);
        if (ores == null) {
            ores = new ArrayList<ItemStack>();
            ORES.put(name, ores);
        }
        return ores;
    }

    public static int[] getOreIDs(ItemStack stack) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        int id = 0;
        for (ArrayList<ItemStack> ores : ORES.values()) {
            for (ItemStack ore : ores) {
                if (net.minecraft.item.crafting.ShapedRecipes.fits(ore, stack) && !ids.contains(id)) {
                    ids.add(id);
                }
            }
            id++;
        }
        int[] out = new int[ids.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ids.get(i);
        }
        return out;
    }

    /**
     * An id past the registered names throws here, unlike Forge, which returns "Unknown".
     */
    public static String getOreName(int id) {
        return new ArrayList<String>(ORES.keySet()).get(id);
    }
}
