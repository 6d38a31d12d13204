/*
 * Item form of colored blocks whose stack damage selects the variant. Right-click first tries
 * MDBlockFlowerPot so the stack can go into a pot, then falls back to normal placement. Render
 * color, pass count and icons come from the block when it implements ILayeredBlock; otherwise it
 * uses one pass with the block's own color. On the server, a stack held in a player's inventory is
 * swapped for its SharedBlocks equivalent unless the chisel GUI is open.
 */
package info.welmenia.moredyes.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.block.ILayeredBlock;
import info.welmenia.moredyes.block.MDBlockFlowerPot;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class MDItemBlockColored extends ItemBlockWithMetadata
{
	public MDItemBlockColored(Block block)
	{
		super(block, block);
	}

	@Override
	public String func_77667_c(ItemStack itemStack)
	{
		// Appends the damage value, so metadata 3 yields the base name plus "_3", giving each
		// variant its own key.
		return super.func_77667_c(itemStack) + "_" + itemStack.func_77960_j();
	}

	// Hook right click for flower pot placement
	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float sx, float sy, float sz)
	{
		// Short-circuits, so when pot handles the click, normal placement never runs.
		return MDBlockFlowerPot.pot(itemStack, player, world, x, y, z, side) ||
				super.func_77648_a(itemStack, player, world, x, y, z, side, sx, sy, sz);
	}

	// Hook right click for flower pot placement on client side
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack itemStack)
	{
		// Client-side counterpart: the click is allowed on an empty pot when the stack can be
		// potted, otherwise the normal side check decides.
		return MDBlockFlowerPot.canPot(itemStack) && MDBlockFlowerPot.isEmptyPot(world, x, y, z) ||
				super.func_150936_a(world, x, y, z, side, player, itemStack);
	}

	private ILayeredBlock getLayeredBlock()
	{
		Block block = Block.func_149634_a(this);
		// Null means the block is not layered, and every render method below branches on that.
		return block instanceof ILayeredBlock ? (ILayeredBlock) block : null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_82790_a(ItemStack itemStack, int pass)
	{
		final ILayeredBlock layeredBlock = getLayeredBlock();
		// Layered blocks color each pass from metadata; other blocks use one render color for the
		// metadata whatever the pass.
		return layeredBlock != null ? layeredBlock.getLayerColor(itemStack.func_77960_j(), pass) :
				Block.func_149634_a(this).func_149741_i(itemStack.func_77960_j());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77623_v()
	{
		// Only layered blocks use multiple render passes.
		return getLayeredBlock() != null;
	}

	@Override
	public int getRenderPasses(int metadata)
	{
		final ILayeredBlock layeredBlock = getLayeredBlock();
		return layeredBlock != null ? layeredBlock.getLayerCount()
				: 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77618_c(int metadata, int pass)
	{
		final ILayeredBlock layeredBlock = getLayeredBlock();
		if (layeredBlock != null)
		{
			// Use icon type 2 for item renders. Fall back to the item's own icon
			// if the block doesn't provide one for this layer.
			final IIcon icon = layeredBlock.getLayerIcon(2, metadata, pass);
			if (icon != null)
			{
				return icon;
			}
		}
		// Non-layered blocks, and layers without an icon, fall back to the item's own icon.
		return this.func_77617_a(metadata);
	}

	/**
	 * Left empty, so this item adds nothing to creative tabs.
	 */
	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list)
	{
	}

	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slotIndex, boolean currentItem)
	{
		// Runs on the server only. The identity check makes sure the stack still sits in that slot
		// before it is replaced. Conversion is skipped inside the chisel GUI, where
		// SharedBlockHandler calls chiselInventory each tick instead.
		if (!world.field_72995_K && entity instanceof EntityPlayer)
		{
			final EntityPlayer player = (EntityPlayer) entity;
			if (player.field_71071_by.func_70301_a(slotIndex) == itemStack && !SharedBlocks.inChiselGui(player))
			{
				final ItemStack shared = SharedBlocks.toShared(itemStack);
				// A null result means no shared form exists, and the stack stays as it is.
				if (shared != null)
				{
					player.field_71071_by.func_70299_a(slotIndex, shared);
				}
			}
		}
	}
}
