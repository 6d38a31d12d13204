/*
 * Item form of blocks whose color lives in a tile entity instead of block metadata. The stack's
 * damage value carries the color: placement always uses block metadata 0, and after a successful
 * placement that value is written through TileColor. Names get a damage suffix, nothing is listed
 * in creative tabs, and on the server held stacks are converted to their SharedBlocks form outside
 * the chisel GUI.
 */
package info.welmenia.moredyes.item;

import info.welmenia.moredyes.block.TileColor;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MDItemBlockTileColored extends ItemBlock
{
	public MDItemBlockTileColored(Block block)
	{
		super(block);
		// With subtypes on and max damage 0, the damage value works as a color index instead of
		// durability.
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	@Override
	public int func_77647_b(int metadata)
	{
		// Block metadata is always 0; the color goes to the tile entity.
		return 0;
	}

	@Override
	public String func_77667_c(ItemStack itemStack)
	{
		return super.func_77667_c(itemStack) + "_" + itemStack.func_77960_j();
	}

	@Override
	public boolean placeBlockAt(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
	{
		if (!super.placeBlockAt(itemStack, player, world, x, y, z, side, hitX, hitY, hitZ, metadata))
		{
			return false;
		}
		// The color is only written when this item's block actually ended up at the position, so
		// TileColor.set never targets a different block.
		if (world.func_147439_a(x, y, z) == this.field_150939_a)
		{
			TileColor.set(world, x, y, z, itemStack.func_77960_j());
		}
		return true;
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list)
	{
	}

	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slotIndex, boolean currentItem)
	{
		// Same in-slot swap as MDItemBlockColored: server only, identity-checked, and skipped
		// inside the chisel GUI.
		if (!world.field_72995_K && entity instanceof EntityPlayer)
		{
			final EntityPlayer player = (EntityPlayer) entity;
			if (player.field_71071_by.func_70301_a(slotIndex) == itemStack && !SharedBlocks.inChiselGui(player))
			{
				final ItemStack shared = SharedBlocks.toShared(itemStack);
				if (shared != null)
				{
					player.field_71071_by.func_70299_a(slotIndex, shared);
				}
			}
		}
	}
}
