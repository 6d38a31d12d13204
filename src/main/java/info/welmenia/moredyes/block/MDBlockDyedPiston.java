package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.MoreDyes;
import info.welmenia.moredyes.block.tileentity.TileEntityMDPiston;
import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockPistonExtension;
import net.minecraft.block.BlockPistonMoving;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A piston base coloured by its TileColor. The game's piston places its own head, so this one
 * extends by itself: the blocks in front move on one step and a dyed head takes the first cell,
 * each in a TileEntityMDPiston while it moves.
 */
public class MDBlockDyedPiston extends BlockPistonBase implements ILayeredBlock {

	/** The most blocks a piston pushes. */
	private static final int PUSH_LIMIT = 12;

	/** Layer 0 is the tinted body, layer 1 the untinted trim. */
	private static final int BODY = 0;
	private static final int SIDE = 0, TOP = 1, INNER = 2, BOTTOM = 3;

	/** Icons by layer, then by part. */
	@SideOnly(Side.CLIENT)
	private IIcon[][] icons;

	public MDBlockDyedPiston(boolean sticky) {
		super(sticky);
		this.func_149711_c(0.5F);
		this.func_149663_c(sticky ? "moredyes.stickyPiston" : "moredyes.piston");
		this.func_149647_a(MoreDyes.tabBlocks);
	}

	/** The colour of the dyed piston part at the position, its head and moving parts included. */
	public static int colorAt(IBlockAccess world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (block instanceof MDBlockDyedPistonHead) {
			// The head takes the colour of the base behind it.
			int facing = BlockPistonExtension.func_150085_b(world.func_72805_g(x, y, z));
			x -= Facing.field_71586_b[facing];
			y -= Facing.field_71587_c[facing];
			z -= Facing.field_71585_d[facing];
		} else {
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityMDPiston) {
				return ((TileEntityMDPiston) tile).color;
			}
		}
		return TileColor.get(world, x, y, z);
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
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		world.func_72921_c(x, y, z, func_150071_a(world, x, y, z, placer), 2);
		if (!world.field_72995_K) {
			this.update(world, x, y, z);
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		if (!world.field_72995_K) {
			this.update(world, x, y, z);
		}
	}

	/**
	 * Extends when powered, retracts when not, as the game's piston does: through a block event,
	 * which comes after the placing item has written the colour and which clients get too.
	 */
	private void update(World world, int x, int y, int z) {
		int meta = world.func_72805_g(x, y, z);
		boolean powered = world.func_72864_z(x, y, z);
		if (powered != func_150075_c(meta)) {
			world.func_147452_c(x, y, z, this, powered ? 0 : 1, func_150076_b(meta));
		}
	}

	/**
	 * Event 0 extends, event 1 retracts, on the server and on each client alike, so both build the
	 * same moving parts. The server drops an event whose power has changed since; one it takes, and
	 * only that, goes to the clients.
	 */
	@Override
	public boolean func_149696_a(World world, int x, int y, int z, int event, int facing) {
		if (!world.field_72995_K && world.func_72864_z(x, y, z) != (event == 0)) {
			return false;
		}
		if (event == 0) {
			return this.extend(world, x, y, z, facing);
		}
		this.retract(world, x, y, z, facing);
		return true;
	}

	/** Blocks with tiles, unbreakable ones and piston parts stay where they are. */
	private static boolean movable(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		return !block.hasTileEntity(world.func_72805_g(x, y, z)) && block.func_149712_f(world, x, y, z) >= 0
				&& !(block instanceof BlockPistonExtension) && !(block instanceof BlockPistonMoving);
	}

	/** False when a block in the way cannot move. */
	private boolean extend(World world, int x, int y, int z, int facing) {
		int dx = Facing.field_71586_b[facing], dy = Facing.field_71587_c[facing], dz = Facing.field_71585_d[facing];
		// Counts the blocks in the way up to the first free cell.
		int count = 0;
		while (!world.func_147439_a(x + dx * (count + 1), y + dy * (count + 1), z + dz * (count + 1)).func_149688_o().func_76222_j()) {
			if (count == PUSH_LIMIT || !movable(world, x + dx * (count + 1), y + dy * (count + 1), z + dz * (count + 1))) {
				return false;
			}
			count++;
		}
		// The farthest block moves first, so none is overwritten before it moves.
		for (int i = count; i >= 1; i--) {
			int fx = x + dx * i, fy = y + dy * i, fz = z + dz * i;
			Block block = world.func_147439_a(fx, fy, fz);
			int meta = world.func_72805_g(fx, fy, fz);
			moving(world, fx + dx, fy + dy, fz + dz, new TileEntityMDPiston(block, meta, facing, true, false, 0));
		}
		int headMeta = facing | (this.field_150082_a ? 8 : 0);
		world.func_72921_c(x, y, z, facing | 8, 2);
		moving(world, x + dx, y + dy, z + dz, new TileEntityMDPiston(MDBlock.pistonHead, headMeta, facing, true, true, TileColor.get(world, x, y, z)));
		return true;
	}

	private void retract(World world, int x, int y, int z, int facing) {
		int dx = Facing.field_71586_b[facing], dy = Facing.field_71587_c[facing], dz = Facing.field_71585_d[facing];
		// Cleared first, so the head going does not take the base with it.
		world.func_72921_c(x, y, z, facing, 2);
		Block pulled = world.func_147439_a(x + 2 * dx, y + 2 * dy, z + 2 * dz);
		if (this.field_150082_a && !pulled.func_149688_o().func_76222_j() && movable(world, x + 2 * dx, y + 2 * dy, z + 2 * dz)) {
			int meta = world.func_72805_g(x + 2 * dx, y + 2 * dy, z + 2 * dz);
			world.func_147465_d(x + 2 * dx, y + 2 * dy, z + 2 * dz, Blocks.field_150350_a, 0, 2);
			moving(world, x + dx, y + dy, z + dz, new TileEntityMDPiston(pulled, meta, facing, false, false, 0));
		} else {
			world.func_147468_f(x + dx, y + dy, z + dz);
		}
	}

	private static void moving(World world, int x, int y, int z, TileEntityMDPiston tile) {
		world.func_147465_d(x, y, z, Blocks.field_150326_M, tile.func_145832_p(), 4);
		world.func_147455_a(x, y, z, tile);
	}

	/** The piston item of its colour. */
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		drops.add(new ItemStack(Item.func_150898_a(this), 1, TileColor.get(world, x, y, z)));
		return drops;
	}

	/** The shared stack of the piston's colour, as the head gives. */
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
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		TileColor.addSubBlocks(item, list);
	}

	@Override
	public int getLayerCount() {
		return 2;
	}

	/** The face towards the front is the top, or the inner face once extended; behind is the bottom. */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getLayerIcon(int side, int meta, int layer) {
		int facing = func_150076_b(meta);
		int part = side == facing ? (func_150075_c(meta) ? INNER : TOP) : facing < 6 && side == Facing.field_71588_a[facing] ? BOTTOM : SIDE;
		return this.icons[layer][part];
	}

	/** The body has the colour of the index given; the trim is untinted. */
	@Override
	public int getLayerColor(int color, int layer) {
		return layer == BODY ? ColorIndex.rgb(color) : 0xFFFFFF;
	}

	@Override
	public boolean isPlant() {
		return false;
	}

	@Override
	public int func_149645_b() {
		return RenderIds.layeredPiston;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		return this.getLayerIcon(side, meta, Math.max(RenderLayer.current, BODY));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		return this.getLayerColor(TileColor.get(world, x, y, z), Math.max(RenderLayer.current, BODY));
	}

	/** A face with no icon in the current layer is not drawn in that layer. */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		if (RenderLayer.current >= 0) {
			// The coordinates are the neighbour's; this block is one step back.
			int meta = world.func_72805_g(x - Facing.field_71586_b[side], y - Facing.field_71587_c[side], z - Facing.field_71585_d[side]);
			if (this.getLayerIcon(side, meta, RenderLayer.current) == null) {
				return false;
			}
		}
		return super.func_149646_a(world, x, y, z, side);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		String top = this.field_150082_a ? "piston/top_sticky" : "piston/top";
		this.icons = new IIcon[][] {
			{ TintedTextures.register(register, "piston/side"), TintedTextures.register(register, top),
				TintedTextures.register(register, "piston/inner"), TintedTextures.register(register, "piston/bottom") },
			// A plain top has no trim.
			{ TintedTextures.register(register, "piston/side_trim"), this.field_150082_a ? TintedTextures.register(register, top + "_trim") : null,
				TintedTextures.register(register, "piston/inner_trim"), TintedTextures.register(register, "piston/bottom_trim") } };
	}
}
