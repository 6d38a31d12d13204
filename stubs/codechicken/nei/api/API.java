package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/** Stand-in for NEI's API: the stacks hidden from its item list. */
public class API {
    public static final List<ItemStack> HIDDEN = new ArrayList<ItemStack>();

    public static void hideItem(ItemStack stack) {
        HIDDEN.add(stack);
    }
}
