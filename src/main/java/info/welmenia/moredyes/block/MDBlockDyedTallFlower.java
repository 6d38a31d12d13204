package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.MoreDyes;
import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockBush;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A two-high dyed flower in any of the mod's colours, held by a TileColor in each half. Meta 8 is
 * the upper half. Layers as for the small flowers: the stem untinted, the bloom coloured; a
 * layer's colour is asked for by colour index.
 */
public class MDBlockDyedTallFlower extends BlockBush implements ILayeredBlock {

	private final String name;

	@SideOnly(Side.CLIENT)
	private IIcon[][] icons;

	public MDBlockDyedTallFlower(String name) {
		this.name = name;
		this.func_149711_c(0.0F);
		this.func_149672_a(field_149779_h);
		this.func_149663_c("moredyes." + name);
		this.func_149647_a(MoreDyes.tabTrees);
	}

	private static boolean upper(int meta) {
		return (meta & 8) != 0;
	}

	@Override
	public boolean hasTileEntity(int meta) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, int meta) {
		return new TileColor();
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		return super.func_149742_c(world, x, y, z) && world.func_147437_c(x, y + 1, z);
	}

	/** The lower half puts the upper half on top, of the item's colour. */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		world.func_147465_d(x, y + 1, z, this, 8, 2);
		TileColor.set(world, x, y + 1, z, stack.func_77960_j());
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		// Each half needs the other; the lower one its ground too.
		if (upper(world.func_72805_g(x, y, z))) {
			return world.func_147439_a(x, y - 1, z) == this;
		}
		return super.func_149718_j(world, x, y, z) && world.func_147439_a(x, y + 1, z) == this;
	}

	/** Only the lower half drops the flower. */
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		if (!upper(meta)) {
			drops.add(new ItemStack(Item.func_150898_a(this), 1, TileColor.get(world, x, y, z)));
		}
		return drops;
	}

	/** The shared stack of the flower's colour, from either half. */
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		return SharedBlocks.stack(this, TileColor.get(world, x, y, z), 1);
	}

	@Override
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
		// Kept until func_149636_a, so the drops can still read the colour.
		return willHarvest || super.removedByPlayer(world, player, x, y, z, false);
	}

	@Override
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		super.func_149636_a(world, player, x, y, z, meta);
		world.func_147468_f(x, y, z);
	}

	@Override
	public int getLayerCount() {
		return 2;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getLayerIcon(int side, int meta, int layer) {
		return this.icons[upper(meta) ? 1 : 0][layer];
	}

	/** The stem is untinted; the bloom has the colour of the index given. */
	@Override
	public int getLayerColor(int color, int layer) {
		return layer == MDBlockDyedFlower.STEM ? 0xFFFFFF : ColorIndex.rgb(color);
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
	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		return this.getLayerColor(TileColor.get(world, x, y, z), Math.max(RenderLayer.current, 0));
	}

	@Override
	public int func_149645_b() {
		return RenderIds.layeredPlant;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		TileColor.addSubBlocks(item, list);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		this.icons = new IIcon[2][2];
		String[] halves = { "bottom", "top" };
		for (int half = 0; half < 2; half++) {
			this.icons[half][0] = TintedTextures.register(register, "flower/" + this.name + "_" + halves[half] + "_stem");
			this.icons[half][1] = TintedTextures.register(register, "flower/" + this.name + "_" + halves[half] + "_bloom");
		}
	}
}
