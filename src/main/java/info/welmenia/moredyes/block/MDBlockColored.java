/*
 * A base block whose colour depends on metadata. The length of the colours array sets how many
 * shades exist, and that count drives the tint, the creative listing and the highest valid meta.
 * The constructor copies hardness, tool, sound, resistance and tab from the BlockInfo, and builds
 * the name from the colour set and block name. A single tinted icon serves every side and shade.
 * Mob spawning can be turned off by config, and pick-block prefers a shared stack when one exists.
 */
package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.handler.ConfigHandler;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.utility.BlockInfo;
import info.welmenia.moredyes.utility.ColorUtil;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MDBlockColored extends Block implements IBlockColored {

	@SideOnly(Side.CLIENT)
	protected IIcon icon;

	/**
	 * Holds one entry per metadata value; its length fixes getMaxMeta and how many stacks the
	 * creative tab lists.
	 */
	protected String[] blockColors;
	protected String blockName;
	protected String colorSet;

	public MDBlockColored(String[] colors, BlockInfo blockInfo, String colorSet) {
		super(blockInfo.blockMaterial);
		this.blockColors = colors;
		this.blockName = blockInfo.blockName;
		this.colorSet = colorSet;
		this.func_149711_c(blockInfo.hardness);
		this.setHarvestLevel(blockInfo.harvestTool, blockInfo.harvestLevel);
		this.func_149672_a(blockInfo.sound);
		this.func_149752_b(blockInfo.resistance);
		// Subtracting 32 upper-cases a lowercase ASCII first letter, so "brick" gives colorSet +
		// "MixBrick". An empty name throws, and any other first character is garbled.
		char firstLetter = (char) (blockName.charAt(0) - 32);
		this.func_149663_c(colorSet + "Mix" + firstLetter + blockName.substring(1));
		this.func_149647_a(blockInfo.tab);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int blockVariant) {
		return this.icon;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149741_i(int blockVariant) {
		// The held and inventory tint comes from the shade helper, given the whole colour array
		// and the variant.
		return ColorUtil.shade(this.blockColors, blockVariant);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149720_d(IBlockAccess worldIn, int x, int y, int z) {
		// The in-world tint reads the placed metadata and reuses the per-variant colour, so placed
		// and held blocks match.
		return this.func_149741_i(worldIn.func_72805_g(x, y, z));
	}

	@Override
	public String getColorSet() {
		return this.colorSet;
	}

	@Override
	public int getMaxMeta() {
		// With four colours the highest meta is 3.
		return this.blockColors.length - 1;
	}

	public int func_149692_a(int meta) {
		// A broken block drops its placed metadata, so it returns the same shade.
		return meta;
	}

	@Override
	public boolean canCreatureSpawn(EnumCreatureType creatureType, IBlockAccess world, int x, int y, int z) {
		// Spawning needs both the config flag to be off and the parent check to pass.
		return (!ConfigHandler.preventMobSpawning) && super.canCreatureSpawn(creatureType, world, x, y, z);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs creativeTabs, List list) {
		// Lists metas 0 through blockColors.length - 1, one stack each, matching getMaxMeta.
		for (int meta = 0; meta < this.blockColors.length; meta++) {
			list.add(new ItemStack(item, 1, meta));
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		// One icon covers all sides and shades; the colour comes from the tint methods.
		this.icon = TintedTextures.register(iconRegister, this.blockName);
	}

	/**
	 * Returns the shared stack for the picked block when there is one.
	 *
	 * @see info.welmenia.moredyes.item.SharedBlocks
	 */
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		ItemStack pick = super.getPickBlock(target, world, x, y, z);
		ItemStack shared = SharedBlocks.toShared(pick);
		// A null shared stack falls back to the plain pick stack.
		return shared != null ? shared : pick;
	}
}
