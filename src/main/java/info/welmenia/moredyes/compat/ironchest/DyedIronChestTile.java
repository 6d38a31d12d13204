package info.welmenia.moredyes.compat.ironchest;

import cpw.mods.ironchest.TileEntityIronChest;

import net.minecraft.nbt.NBTTagCompound;

/** An iron chest of any of the mod's colours; NBT key "color", as dynmap reads. */
public class DyedIronChestTile extends TileEntityIronChest {
  public int color;

  @Override
  public void func_145839_a(NBTTagCompound tag) {
    super.func_145839_a(tag);
    color = tag.func_74762_e("color");
  }

  @Override
  public void func_145841_b(NBTTagCompound tag) {
    super.func_145841_b(tag);
    tag.func_74768_a("color", color);
  }
}
