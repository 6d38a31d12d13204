package info.welmenia.moredyes.compat.etfuturum;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/** The dyed shulker box's item: damage the dye, the tier in its "Type" tag. */
public class DyedShulkerBoxItem extends ItemBlock {
  public DyedShulkerBoxItem(Block block) {
    super(block);
    func_77627_a(true);
    func_77656_e(0);
    func_77625_d(1);
  }

  /** The tier of a stack, 0 when its tag names none. */
  public static int tier(ItemStack stack) {
    return stack.func_77942_o() ? stack.func_77978_p().func_74771_c("Type") : 0;
  }
}
