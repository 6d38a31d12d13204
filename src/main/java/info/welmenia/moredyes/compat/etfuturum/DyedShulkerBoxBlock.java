/*
 * Shulker box block whose colour lives in its tile's dye, not in separate textures or metadata.
 * Placing copies the stack's damage into the new tile's dye and pushes a block update so clients
 * redraw it. Rendering uses one shared tinted icon, multiplied per block by the RGB of that dye.
 * Picking the block rebuilds a stack from the tile's dye and tier, mirroring how placement reads
 * it.
 */
package info.welmenia.moredyes.compat.etfuturum;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ganymedes01.etfuturum.blocks.BlockShulkerBox;

import info.welmenia.moredyes.MoreDyes;
import info.welmenia.moredyes.block.TileColor;
import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Shulker box for Et Futurum that carries a {@link DyedShulkerBoxTile}; the
 * block uses one tinted icon and takes its colour from the tile's dye.
 */
public class DyedShulkerBoxBlock extends BlockShulkerBox {
  public DyedShulkerBoxBlock() {
    func_149663_c("moredyes.dyedShulkerBox");
    func_149647_a(MoreDyes.tabBlocks);
  }

  /**
   * The metadata is ignored: every box gets a dyed tile, and its colour is set later, in
   * placement.
   */
  public TileEntity func_149915_a(World worldIn, int meta) {
    return new DyedShulkerBoxTile();
  }

  @Override
  public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    // The parent placement runs first, so the dye is written after anything it does to the tile.
    super.func_149689_a(world, x, y, z, placer, stack);
    TileEntity tile = world.func_147438_o(x, y, z);
    if (tile instanceof DyedShulkerBoxTile) {
      DyedShulkerBoxTile box = (DyedShulkerBoxTile) tile;
      // Item damage is the dye index, so a stack with damage 37 gives a box with dye 37.
      box.setDye(stack.func_77960_j());
      // Marking the tile dirty gets the dye saved, and the block update sends it to clients so the
      // colour multiplier is recomputed.
      box.func_70296_d();
      world.func_147471_g(x, y, z);
    }
  }

  /** One tinted icon for every side and every face-colour slot. */
  @SideOnly(Side.CLIENT)
  public void func_149651_a(IIconRegister register) {
    field_149761_L = TintedTextures.register(register, "shulker/block");

    // Filling the inherited per-colour array means any code that indexes icons by colour still
    // gets the one tinted icon.
    Arrays.fill(colorIcons, field_149761_L);
  }

  @SideOnly(Side.CLIENT)
  @Override
  public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
    return field_149761_L;
  }

  /** Colour from the tile's dye; white when there is no dyed tile. */
  @SideOnly(Side.CLIENT)
  @Override
  public int func_149720_d(IBlockAccess world, int x, int y, int z) {
    TileEntity tile = world.func_147438_o(x, y, z);
    // A white multiplier leaves the tinted icon unchanged.
    return tile instanceof DyedShulkerBoxTile
        ? ColorIndex.rgb(((DyedShulkerBoxTile) tile).getDye())
        : 0xFFFFFF;
  }

  @Override
  public void func_149666_a(Item item, CreativeTabs tab, List list) {
    TileColor.addSubBlocks(item, list);
  }

  public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
    TileEntity tile = world.func_147438_o(x, y, z);
    if (tile instanceof DyedShulkerBoxTile) {
      DyedShulkerBoxTile box = (DyedShulkerBoxTile) tile;
      // Dye as damage matches what placement reads, so the picked stack places the same colour.
      ItemStack stack = new ItemStack(this, 1, box.getDye());
      // Upgraded tiers keep their Type in the picked stack.
      if (box.type.ordinal() > 0) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74774_a("Type", (byte) box.type.ordinal());
        stack.func_77982_d(tag);
      }
      return stack;
    }
    // Without a dyed tile the stack has damage 0.
    return new ItemStack(this);
  }
}
