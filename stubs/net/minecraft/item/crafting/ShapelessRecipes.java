package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapelessOreRecipe;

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
        // Vanilla matches these inputs itself; this stub defers to ShapelessOreRecipe's static
        // matches.
        return ShapelessOreRecipe.matches(field_77579_b, inv);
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
