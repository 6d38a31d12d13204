/*
 * Item form of a block whose name is the parent name plus a color name taken from the block; the
 * block must implement IColoredBlock, or the cast throws ClassCastException.
 */
package info.welmenia.moredyes.item;

import info.welmenia.moredyes.block.IColoredBlock;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class MDItemBlock extends ItemBlock {

	public MDItemBlock(Block block) {
		super(block);
		func_77656_e(0);
		func_77627_a(true);
	}
	
	public int func_77647_b(int damage) { return damage; }
	
	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77667_c(stack) + "." + ((IColoredBlock)field_150939_a).getColorName(stack);
	}
	
	public ItemBlock setUnlocalizedName(String unlocalizedName) {
		super.func_77655_b(unlocalizedName);
		return this;
	}
	@Override
	public Item func_77655_b(String unlocalizedName) { return setUnlocalizedName(unlocalizedName); }
}
