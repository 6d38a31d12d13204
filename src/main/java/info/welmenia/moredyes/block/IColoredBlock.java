/*
 * Contract for blocks reporting their color names, their count and a stack's color.
 */
package info.welmenia.moredyes.block;

import net.minecraft.item.ItemStack;

public interface IColoredBlock {
	public String[] getColors();
	public int getColorCount();
	public String getColorName(ItemStack itemStack);
}
