package info.welmenia.moredyes.compat.etfuturum;

import ganymedes01.etfuturum.tileentities.TileEntityShulkerBox;

import net.minecraft.nbt.NBTTagCompound;

/** A shulker box of any of the mod's colours; NBT key "color", as dynmap reads. */
public class DyedShulkerBoxTile extends TileEntityShulkerBox {
  private int dye;

  public int getDye() {
    return dye;
  }

  public void setDye(int dye) {
    this.dye = dye;
  }

  @Override
  public void func_145839_a(NBTTagCompound tag) {
    super.func_145839_a(tag);
    dye = tag.func_74762_e("color");
  }

  @Override
  public void func_145841_b(NBTTagCompound tag) {
    super.func_145841_b(tag);
    tag.func_74768_a("color", dye);
  }
}
