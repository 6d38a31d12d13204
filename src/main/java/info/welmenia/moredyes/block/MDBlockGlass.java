/*
 * Makes a translucent glass block in which every metadata value shares one texture and differs
 * only in tint. The tint for meta i comes from ColorUtil.shade over blockColors, and the same
 * value is used for items and placed blocks. The creative list, the drop damage and getMaxMeta all
 * span indexes 0 to blockColors.length - 1. The unlocalized name is built from colorSet, "Mix",
 * and capitalised blockName and variant.
 */
package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.handler.ConfigHandler;
import info.welmenia.moredyes.utility.BlockInfo;
import info.welmenia.moredyes.utility.ColorUtil;

import java.util.List;

import net.minecraft.block.BlockStainedGlass;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class MDBlockGlass extends BlockStainedGlass implements IBlockColored {
	@SideOnly(Side.CLIENT)
	protected IIcon icon;
	protected String[] blockColors;
	protected String blockName;
	protected String colorSet;
	private int blockIndex;
    protected String variant;

	public MDBlockGlass(String[] colors, BlockInfo info, String colorSet, int index, String variant) {
		super(info.blockMaterial);

		this.blockIndex = index;
		this.blockColors = colors;
		this.blockName = info.blockName;
		this.colorSet = colorSet;
        this.variant = variant;

		this.func_149711_c(info.hardness);
		this.setHarvestLevel(info.harvestTool, info.harvestLevel);
		this.func_149672_a(info.sound);
		this.func_149752_b(info.resistance);

        // Subtracting 32 turns a lowercase ASCII first letter into uppercase, and any other first
        // character is shifted wrongly. For example, blockName "glass", variant "pane" and
        // colorSet "x" give "xMixGlassPane". An empty blockName or variant makes charAt(0) throw.
        char firstLetter = (char) (this.blockName.charAt(0) - 32);
        char variantFirstLetter = (char) (this.variant.charAt(0) - 32);
		this.func_149663_c(this.colorSet+"Mix" + firstLetter + this.blockName.substring(1) + variantFirstLetter + this.variant.substring(1));
		this.func_149647_a(info.tab);
	}

	@Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // Adds one stack per colour, meta 0 up to blockColors.length - 1, matching getMaxMeta.
        for (int i = 0; i < this.blockColors.length; ++i) {
            list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
    	return this.icon;
    }
    @Override
    @SideOnly(Side.CLIENT)
    public int func_149741_i(int meta) {
    	return ColorUtil.shade(this.blockColors, meta);
    }
    @Override
    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
    	// Reads the meta at the position, so a placed block gets the same tint as its item.
    	return this.func_149741_i(world.func_72805_g(x, y, z));
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        // One icon, keyed blockName/variant, serves every side and meta, and the colour methods
        // supply the tint.
        this.icon = TintedTextures.register(iconRegister, this.blockName + "/" + this.variant);
    }
    @Override
    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
		// When preventMobSpawning is on, spawning is refused without asking super.
		return !ConfigHandler.preventMobSpawning && super.canCreatureSpawn(type, world, x, y, z);
    }
    @Override
    @SideOnly(Side.CLIENT)
    public int func_149701_w() {
        return 1;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149692_a(int meta) {
        // Keeping the meta means the dropped item keeps the colour.
        return meta;
    }
    
    public String getColorSet() {
    	return this.colorSet;
    }
    /**
     * With an empty colours array this gives -1.
     */
    public int getMaxMeta() {
    	return this.blockColors.length - 1;
    }
}
