package info.welmenia.moredyes.compat.storagedrawers;

import com.jaquadro.minecraft.storagedrawers.block.tile.TileEntityDrawers;

import net.minecraft.nbt.NBTTagCompound;

/** Drawers of any of the mod's colours; NBT key "MoreDyesColor", as dynmap reads. */
public class DyedDrawersTile extends TileEntityDrawers {
  public int color;

  @Override
  public void func_145839_a(NBTTagCompound tag) {
    super.func_145839_a(tag);
    color = tag.func_74762_e("MoreDyesColor");
  }

  @Override
  public void func_145841_b(NBTTagCompound tag) {
    super.func_145841_b(tag);
    tag.func_74768_a("MoreDyesColor", color);
  }
}
