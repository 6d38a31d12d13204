/*
 * convert passes each crafting output and input, and each furnace entry, to convert(ItemStack),
 * which overwrites that stack's item, damage and tag. Recipe objects stay where they are; only
 * their stacks change. Each call also registers another OldItemRecipe, so calling it twice adds a
 * duplicate. Recipes registered after it are not rewritten.
 */
package info.welmenia.moredyes.recipe;

import cpw.mods.fml.common.registry.GameRegistry;

import info.welmenia.moredyes.item.SharedBlocks;

import java.util.List;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Rewrites the stacks of all registered crafting and smelting recipes in place so that old items
 * are replaced by their shared counterparts, and registers {@link OldItemRecipe}.
 */
public final class SharedBlockRecipes {

    private SharedBlockRecipes() {}

    @SuppressWarnings("unchecked")
    public static void convert() {
        // The recipe list is only read, never resized, so the iteration sees no structural change
        // while stacks inside it are mutated.
        for (Object o : CraftingManager.func_77594_a().func_77592_b()) {
            if (o instanceof ShapedRecipes) {
                ShapedRecipes r = (ShapedRecipes) o;
                convert(r.func_77571_b());
                for (ItemStack in : r.field_77574_d) {
                    convert(in);
                }
            } else if (o instanceof ShapelessRecipes) {
                ShapelessRecipes r = (ShapelessRecipes) o;
                convert(r.func_77571_b());
                for (Object in : r.field_77579_b) {
                    convertObject(in);
                }
            } else if (o instanceof ShapedOreRecipe) {
                ShapedOreRecipe r = (ShapedOreRecipe) o;
                convert(r.func_77571_b());
                // Ore recipe inputs can be a single stack or a list of alternative stacks, so they
                // go through convertObject.
                for (Object in : r.getInput()) {
                    convertObject(in);
                }
            } else if (o instanceof ShapelessOreRecipe) {
                ShapelessOreRecipe r = (ShapelessOreRecipe) o;
                convert(r.func_77571_b());
                for (Object in : r.getInput()) {
                    convertObject(in);
                }
            } else if (o instanceof IRecipe) {
                // Any other recipe type keeps its inputs; only the stack it reports as output is
                // converted.
                convert(((IRecipe) o).func_77571_b());
            }
        }
        // Furnace inputs and outputs
        for (Object e : FurnaceRecipes.func_77602_a().func_77599_b().entrySet()) {
            Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) e;
            convertObject(entry.getKey());
            convertObject(entry.getValue());
        }
        // A lone old item in the grid crafts into its shared form
        GameRegistry.addRecipe(new OldItemRecipe());
    }

    /**
     * This accepts a stack or a list one level deep. Anything else, such as an ore name or null,
     * is left alone.
     */
    private static void convertObject(Object in) {
        if (in instanceof ItemStack) {
            convert((ItemStack) in);
        } else if (in instanceof List) {
            for (Object item : (List<?>) in) {
                if (item instanceof ItemStack) {
                    convert((ItemStack) item);
                }
            }
        }
    }

    /** Turns the stack into its shared form in place, if it has one. */
    public static void convert(ItemStack stack) {
        ItemStack shared = SharedBlocks.toShared(stack);
        if (shared == null) {
            return;
        }
        // Stack size is kept: a stack of 5 old items becomes 5 of the shared item, with the shared
        // damage and tag.
        stack.func_150996_a(shared.func_77973_b());
        stack.func_77964_b(shared.func_77960_j());
        stack.func_77982_d(shared.func_77978_p());
    }

    /**
     * Crafts a single old item, alone in the grid, into one of its shared counterpart. The
     * recipe has no fixed output.
     */
    public static class OldItemRecipe implements IRecipe {

        /**
         * This returns the one non-empty stack only when it is old. An empty grid, a second stack,
         * or any non-old stack gives null.
         */
        private static ItemStack only(InventoryCrafting inv) {
            ItemStack found = null;
            for (int i = 0; i < inv.func_70302_i_(); i++) {
                ItemStack s = inv.func_70301_a(i);
                if (s == null) {
                    continue;
                }
                if (found != null || !SharedBlocks.isOld(s.func_77973_b())) {
                    return null;
                }
                found = s;
            }
            return found;
        }

        @Override
        public boolean func_77569_a(InventoryCrafting inv, World world) {
            // Matching reuses the crafting logic, so a grid matches exactly when a result can be
            // built.
            return func_77572_b(inv) != null;
        }

        @Override
        public ItemStack func_77572_b(InventoryCrafting inv) {
            ItemStack old = only(inv);
            if (old == null) {
                return null;
            }
            ItemStack shared = SharedBlocks.toShared(old);
            if (shared != null) {
                // The size is forced to 1, so one old item crafts into one shared item whatever
                // count toShared returns.
                shared.field_77994_a = 1;
            }
            return shared;
        }

        @Override
        public int func_77570_a() {
            return 1;
        }

        @Override
        public ItemStack func_77571_b() {
            // The output depends on the grid, so there is no fixed result to report.
            return null;
        }
    }
}
