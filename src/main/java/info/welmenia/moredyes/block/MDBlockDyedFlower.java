/*
 * A small flower of one colour set, with the shade stored in its metadata. It gives the layered
 * plant renderer two layers: an untinted stem and a bloom tinted by that shade. Outside a layered
 * pass, RenderLayer.current is negative and gets clamped to the stem. Drops, the creative list and
 * getMaxMeta all cover the same range of shades, one per entry in blockColors.
 */
package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.utility.BlockInfo;
import info.welmenia.moredyes.utility.ColorUtil;

import java.util.List;

import net.minecraft.block.BlockBush;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/**
 * A small dyed flower of one colour set, the shade by metadata. It is drawn in two layers: the
 * stem untinted, then the bloom in the shade.
 */
public class MDBlockDyedFlower extends BlockBush implements ILayeredBlock, IBlockColored {

	/**
	 * Layer indices given to getLayerIcon and getLayerColor.
	 */
	public static final int STEM = 0;
	public static final int BLOOM = 1;

	@SideOnly(Side.CLIENT)
	protected IIcon stemIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon bloomIcon;

	/**
	 * The set's hex shades, indexed by metadata.
	 */
	protected String[] blockColors;
	protected String blockName;
	protected String colorSet;

	public MDBlockDyedFlower(String[] colors, BlockInfo blockInfo, String colorSet) {
		this.blockColors = colors;
		this.blockName = blockInfo.blockName;
		this.colorSet = colorSet;
		this.func_149711_c(blockInfo.hardness);
		this.func_149672_a(blockInfo.sound);
		// The same naming as MDBlockColored: "tulip" gives colorSet + "MixTulip".
		this.func_149663_c(colorSet + "Mix" + Character.toUpperCase(this.blockName.charAt(0)) + this.blockName.substring(1));
		this.func_149647_a(blockInfo.tab);
	}

	@Override
	public int getLayerCount() {
		return 2;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getLayerIcon(int side, int meta, int layer) {
		return layer == STEM ? this.stemIcon : this.bloomIcon;
	}

	@Override
	public int getLayerColor(int meta, int layer) {
		// 0xFFFFFF multiplies the texture by white and so leaves it untinted.
		return layer == STEM ? 0xFFFFFF : ColorUtil.shade(this.blockColors, meta);
	}

	@Override
	public boolean isPlant() {
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		return this.getLayerIcon(side, meta, Math.max(RenderLayer.current, 0));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149741_i(int meta) {
		// Colours the item by its bloom shade.
		return this.getLayerColor(meta, BLOOM);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		// Outside a layered pass the layer is clamped to 0, the untinted stem.
		return this.getLayerColor(world.func_72805_g(x, y, z), Math.max(RenderLayer.current, 0));
	}

	@Override
	public int func_149645_b() {
		return RenderIds.layeredPlant;
	}

	@Override
	public int func_149692_a(int meta) {
		// The dropped item keeps the shade, as placing reads it back from the damage.
		return meta;
	}

	@Override
	public String getColorSet() {
		return this.colorSet;
	}

	@Override
	public int getMaxMeta() {
		// A red flower has 16 shades, so its max meta is 15; a grey one has 6, so 5.
		return this.blockColors.length - 1;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// One creative stack per shade, metas 0 to getMaxMeta().
		for (int meta = 0; meta < this.blockColors.length; meta++) {
			list.add(new ItemStack(item, 1, meta));
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		// The kind's name gives the texture paths, e.g. "flower/tulip_stem" and
		// "flower/tulip_bloom".
		this.stemIcon = TintedTextures.register(register, "flower/" + this.blockName + "_stem");
		this.bloomIcon = TintedTextures.register(register, "flower/" + this.blockName + "_bloom");
	}
}
