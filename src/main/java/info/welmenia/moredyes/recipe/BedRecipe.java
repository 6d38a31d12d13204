package info.welmenia.moredyes.recipe;

import info.welmenia.moredyes.block.BedWood;
import info.welmenia.moredyes.handler.ConfigHandler;
import info.welmenia.moredyes.item.MDItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Wraps a vanilla bed recipe so the crafted bed takes its frame wood from the grid: a bed in
 * the grid passes on its wood, otherwise the most common planks decide. Oak leaves the result
 * unchanged.
 */
public class BedRecipe implements IRecipe {

    /**
     * Delegated to for matching, grid size and the nominal output.
     */
    private final IRecipe base;

    public BedRecipe(IRecipe base) {
        this.base = base;
    }

    /** Replaces every registered recipe that outputs a vanilla bed with a wrapping BedRecipe. */
    public static void wrapVanilla() {
        // Recipes are replaced by index in the live list, so their order stays the same. Already
        // wrapped recipes are skipped, so a second call wraps nothing twice.
        List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();
        for (int i = 0; i < recipes.size(); i++) {
            IRecipe recipe = recipes.get(i);
            ItemStack output = recipe.func_77571_b();
            if (recipe instanceof BedRecipe || output == null
                    || output.func_77973_b() != Items.field_151104_aV) {
                continue;
            }
            recipes.set(i, new BedRecipe(recipe));
        }
    }

    /**
     * A bed in the grid wins even when wood bed frames are off. Returns null if neither a bed nor
     * any planks are found.
     */
    private static String wood(InventoryCrafting inv) {
        // A bed in the grid passes on its own wood
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack != null && stack.func_77973_b() == MDItem.bed) {
                return BedWood.woodOf(stack);
            }
        }
        // Otherwise the most common planks, first one on ties
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack == null) {
                continue;
            }
            String planks = BedWood.of(stack);
            if (planks != null) {
                counts.merge(planks, 1, Integer::sum);
            }
        }
        String best = null;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            // Strict > keeps the first planks seen on ties, because LinkedHashMap keeps grid
            // order: 3 oak then 3 spruce gives oak.
            if (best == null || entry.getValue() > counts.get(best)) {
                best = entry.getKey();
            }
        }
        // Wood from planks only applies when wood bed frames are enabled
        return ConfigHandler.wood_bed_frames ? best : null;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        return base.func_77569_a(inv, world);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        ItemStack result = base.func_77572_b(inv);
        if (result == null) {
            return result;
        }
        String wood = wood(inv);
        // Oak, or no wood at all, returns the base result unchanged.
        if (wood == null || "minecraft:oak_planks".equals(wood)) {
            return result;
        }
        // The wood is written only if the stack is MDItem.bed after this swap; any other result is
        // returned unchanged.
        if (result.func_77973_b() == Items.field_151104_aV) {
            result = BedWood.vanillaBed();
        }
        if (result.func_77973_b() == MDItem.bed) {
            BedWood.setWood(result, wood);
        }
        return result;
    }

    @Override
    public int func_77570_a() {
        return base.func_77570_a();
    }

    @Override
    public ItemStack func_77571_b() {
        return base.func_77571_b();
    }
}
