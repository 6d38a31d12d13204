/*
 * A coloured block with three icons, chosen by side and shared by every shade.
 */
package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/** A dyed block with its own top, bottom and side icons. */
public class MDBlockColoredMulti extends MDBlockColored {

	@SideOnly(Side.CLIENT)
	protected IIcon topIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon bottomIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon sideIcon;

	public MDBlockColoredMulti(String[] colors, BlockInfo blockInfo, String colorSet) {
		super(colors, blockInfo, colorSet);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Side 0 is the bottom and 1 the top; sides 2 to 5 use the side icon. Meta is ignored, so
		// shades differ only by tint.
		return side == 0 ? this.bottomIcon : side == 1 ? this.topIcon : this.sideIcon;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		// Each texture name is the block name with a suffix, so a block named "log" asks for
		// "log_top", "log_bottom" and "log_side".
		this.topIcon = TintedTextures.register(iconRegister, this.blockName + "_top");
		this.bottomIcon = TintedTextures.register(iconRegister, this.blockName + "_bottom");
		this.sideIcon = TintedTextures.register(iconRegister, this.blockName + "_side");
	}
}
