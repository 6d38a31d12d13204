/*
 * Places drawers whose colour index comes from the placing stack's damage. The index is stored in
 * a DyedDrawersTile, from which it is saved and drawn.
 */
package info.welmenia.moredyes.compat.storagedrawers;

import com.jaquadro.minecraft.storagedrawers.block.BlockDrawers;

import info.welmenia.moredyes.MoreDyes;
import info.welmenia.moredyes.block.TileColor;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Drawers dyed in any of the mod's colours, which their tile keeps. */
public class DyedDrawersBlock extends BlockDrawers {
  public DyedDrawersBlock() {
    func_149663_c("moredyes.dyedDrawers");
    func_149647_a(MoreDyes.tabBlocks);
  }

  @Override
  public TileEntity func_149915_a(World world, int meta) {
    // Every meta gets the same tile type; the colour is not held in meta.
    return new DyedDrawersTile();
  }

  /** The tile takes the colour from the stack's damage. */
  @Override
  public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    TileEntity tile = world.func_147438_o(x, y, z);
    // Only a tile of the dyed type takes the colour; any other tile at the spot is left as is.
    if (tile instanceof DyedDrawersTile) {
      ((DyedDrawersTile) tile).color = stack.func_77960_j();
      tile.func_70296_d();
      world.func_147471_g(x, y, z);
    }
  }

  @Override
  public void func_149666_a(Item item, CreativeTabs tab, List list) {
    // Creative-tab entries come from TileColor.addSubBlocks, not the parent's list.
    TileColor.addSubBlocks(item, list);
  }
}
