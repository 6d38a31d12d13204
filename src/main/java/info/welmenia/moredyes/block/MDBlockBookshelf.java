package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.utility.BlockInfo;
import info.welmenia.moredyes.utility.ColorUtil;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A bookshelf drawn in two passes: tinted planks and shelf, then an untinted books overlay on the
 * four sides.
 */
public class MDBlockBookshelf extends MDBlockColoredMulti implements ILayeredBlock {

	@SideOnly(Side.CLIENT)
	protected IIcon booksIcon;

	public MDBlockBookshelf(String[] colors, BlockInfo blockInfo, String colorSet) {
		super(colors, blockInfo, colorSet);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.topIcon = TintedTextures.register(iconRegister, "plank");
		// The bottom reuses the plank icon.
		this.bottomIcon = this.topIcon;
		this.sideIcon = TintedTextures.register(iconRegister, "bookshelf");
		this.booksIcon = TintedTextures.register(iconRegister, "bookshelf/books");
	}

	/**
	 * While a layer is being rendered its icon is used; otherwise the base icons apply.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// A negative RenderLayer.current means no layered pass is running.
		if (RenderLayer.current >= 0) {
			IIcon layer = this.getLayerIcon(side, meta, RenderLayer.current);
			if (layer != null) return layer;
		}
		return super.func_149691_a(side, meta);
	}

	@Override
	public int func_149645_b() {
		return RenderIds.layeredCube;
	}

	@Override
	public int getLayerCount() {
		return 2;
	}

	/**
	 * Layer 0 is the planks and shelf, layer 1 the books, which only appear on the four sides.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getLayerIcon(int side, int meta, int layer) {
		boolean end = side == 0 || side == 1;
		if (layer == 0) return end ? this.topIcon : this.sideIcon;
		return end ? null : this.booksIcon;
	}

	/**
	 * Only the plank layer is tinted; the books stay untinted.
	 */
	@Override
	public int getLayerColor(int meta, int layer) {
		// White leaves the books texture at its own colours.
		return layer == 0 ? ColorUtil.shade(this.blockColors, meta) : 0xFFFFFF;
	}

	@Override
	public boolean isPlant() {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149720_d(IBlockAccess worldIn, int x, int y, int z) {
		// Outside a layered pass the layer is clamped to 0, giving the plank tint.
		return this.getLayerColor(worldIn.func_72805_g(x, y, z), Math.max(RenderLayer.current, 0));
	}

	/**
	 * A side with no icon in the current layer is not drawn in that layer.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		if (RenderLayer.current >= 0) {
			// The coordinates given belong to the neighbouring block, so stepping back by the
			// side's offset reads this block's own metadata.
			int meta = world.func_72805_g(
					x - Facing.field_71586_b[side],
					y - Facing.field_71587_c[side],
					z - Facing.field_71585_d[side]);
			if (this.getLayerIcon(side, meta, RenderLayer.current) == null) return false;
		}
		return super.func_149646_a(world, x, y, z, side);
	}

	/**
	 * Each shelf adds 1 to enchanting power.
	 */
	public float getEnchantPowerBonus(World world, int x, int y, int z) {
		return 1.0F;
	}

	/**
	 * Drops three of the item returned below, whatever the metadata.
	 */
	public int func_149745_a(Random rand) {
		return 3;
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Items.field_151122_aG;
	}

	/**
	 * The books are plain books, whatever the shelf's shade.
	 */
	@Override
	public int func_149692_a(int meta) {
		return 0;
	}

	/**
	 * Picking a shelf gives the shelf of its shade; the game would ask func_149692_a, the books'.
	 */
	@Override
	public int func_149643_k(World world, int x, int y, int z) {
		return world.func_72805_g(x, y, z);
	}
}
