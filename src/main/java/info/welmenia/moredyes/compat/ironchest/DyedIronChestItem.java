/*
 * Item form of dyed iron chests, where stack damage is a colour index, not wear.
 */
package info.welmenia.moredyes.compat.ironchest;

import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class DyedIronChestItem extends ItemBlock {
  public DyedIronChestItem(Block block) {
    super(block);

    func_77627_a(true);
    // A max damage of 0 keeps damage as a colour, not durability.
    func_77656_e(0);
  }

  public int func_77647_b(int damage) {
    // Every colour places with block metadata 0.
    return 0;
  }

  @Override
  public String func_77653_i(ItemStack stack) {
    // The colour's hex string fills the localized name, then surrounding spaces are trimmed.
    return StatCollector.func_74837_a(this.func_77658_a() + ".name", ColorIndex.hex(stack.func_77960_j())).trim();
  }
}
