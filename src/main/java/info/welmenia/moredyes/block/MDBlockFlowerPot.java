package info.welmenia.moredyes.block;

import info.welmenia.moredyes.item.MDItemBlockColored;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlowerPot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A flower pot holding a small dyed flower. The vanilla pot cannot draw a layered flower, so an
 * empty vanilla pot clicked with one becomes this block, which keeps the flower in its tile and
 * drops it with the pot.
 */
public class MDBlockFlowerPot extends BlockFlowerPot {

	public MDBlockFlowerPot() {
		this.func_149663_c("moredyes.flowerPot");
	}

	/** A small dyed flower: a layered plant placed from a per-set coloured item. */
	public static boolean canPot(ItemStack stack) {
		if (stack == null || !(stack.func_77973_b() instanceof MDItemBlockColored)) {
			return false;
		}
		Block block = Block.func_149634_a(stack.func_77973_b());
		return block instanceof ILayeredBlock && ((ILayeredBlock) block).isPlant();
	}

	public static boolean isEmptyPot(IBlockAccess world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		return world.func_147439_a(x, y, z) == Blocks.field_150457_bL && tile instanceof TileEntityFlowerPot
				&& ((TileEntityFlowerPot) tile).func_145965_a() == null;
	}

	/** Pots the flower in the empty pot at the position, using one item; false if it cannot. */
	public static boolean pot(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
		if (!canPot(stack) || !isEmptyPot(world, x, y, z)) {
			return false;
		}
		if (!world.field_72995_K) {
			world.func_147465_d(x, y, z, MDBlock.flowerPot, 0, 3);
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityFlowerPot) {
				((TileEntityFlowerPot) tile).func_145964_a(stack.func_77973_b(), stack.func_77960_j());
				tile.func_70296_d();
				world.func_147471_g(x, y, z);
			}
		}
		if (!player.field_71075_bZ.field_75098_d) {
			--stack.field_77994_a;
		}
		return true;
	}

	@Override
	public int func_149645_b() {
		return RenderIds.flowerPot;
	}
}
