package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

/** Stand-in for Minecraft 1.7.10's recipe list: the first matching recipe crafts. */
public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List recipes = new ArrayList();

    /** The game's recipes that More Dyes works on, in the form Forge leaves them. */
    private CraftingManager() {
        recipes.add(new ShapedOreRecipe(new ItemStack(Items.field_151104_aV), "###", "XXX",
                '#', new ItemStack(Blocks.field_150325_L, 1, OreDictionary.WILDCARD_VALUE), 'X', "plankWood"));
    }

    public static CraftingManager func_77594_a() {
        return INSTANCE;
    }

    public List func_77592_b() {
        return recipes;
    }

    /**
     * Unlike the game, this skips the repair case, where two damaged items of one kind combine
     * into one.
     */
    public ItemStack func_82787_a(InventoryCrafting inv, World world) {
        for (Object o : recipes) {
            IRecipe recipe = (IRecipe) o;
            if (recipe.func_77569_a(inv, world)) {
                return recipe.func_77572_b(inv);
            }
        }
        return null;
    }
}
