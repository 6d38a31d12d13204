/*
 * Item for the dyed tall flower, always drawn in two passes. Icons are the flower's layer icons
 * for type 2 and metadata 8, whatever the stack's own metadata, while each pass's color follows
 * the stack's damage value. Placement and naming are inherited from MDItemBlockTileColored.
 */
package info.welmenia.moredyes.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.block.MDBlockDyedTallFlower;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class MDItemBlockDyedTallFlower extends MDItemBlockTileColored
{
	public MDItemBlockDyedTallFlower(Block block)
	{
		super(block);
	}

	private MDBlockDyedTallFlower flower()
	{
		// The cast assumes this item was built with an MDBlockDyedTallFlower; any other block
		// throws ClassCastException on first use.
		return (MDBlockDyedTallFlower) this.field_150939_a;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77623_v()
	{
		return true;
	}

	@Override
	public int getRenderPasses(int metadata)
	{
		return 2;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int metadata)
	{
		// The single icon is the pass-0 layer, so it matches the first render pass.
		return this.flower().getLayerIcon(2, 8, 0);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77618_c(int metadata, int pass)
	{
		return this.flower().getLayerIcon(2, 8, pass);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_82790_a(ItemStack itemStack, int pass)
	{
		return this.flower().getLayerColor(itemStack.func_77960_j(), pass);
	}
}
