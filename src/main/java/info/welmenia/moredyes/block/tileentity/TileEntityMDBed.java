package info.welmenia.moredyes.block.tileentity;

import info.welmenia.moredyes.block.BedWood;
import info.welmenia.moredyes.block.TileColor;
import info.welmenia.moredyes.item.MDItem;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * One half of a dyed bed: its sheet colour (from TileColor), frame wood and vanilla mark, all
 * taken from the bed item it was placed from and given back in the item it drops.
 */
public class TileEntityMDBed extends TileColor {
    private String wood;
    private boolean vanilla;

    /** The frame wood id, null for oak. */
    public String getWood() {
        return wood;
    }

    public boolean isVanilla() {
        return vanilla;
    }

    /** The bed item this half drops. */
    public ItemStack getItemStack() {
        ItemStack stack = vanilla ? BedWood.vanillaBed() : new ItemStack(MDItem.bed);
        stack.func_77964_b(color);
        BedWood.setWood(stack, wood);
        return stack;
    }

    public void setItemValues(ItemStack stack) {
        color = stack.func_77960_j();
        wood = BedWood.woodOf(stack);
        vanilla = BedWood.isVanilla(stack);
        func_70296_d();
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        wood = tag.func_150297_b(BedWood.TAG, 8) ? tag.func_74779_i(BedWood.TAG) : null;
        vanilla = tag.func_74767_n(BedWood.VANILLA_TAG);
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        if (wood != null) {
            tag.func_74778_a(BedWood.TAG, wood);
        }
        tag.func_74757_a(BedWood.VANILLA_TAG, vanilla);
    }
}
