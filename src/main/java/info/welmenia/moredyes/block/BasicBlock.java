/*
 * Defines a colored block whose constructor takes every property from a BlockInfo and builds its
 * names from the block name and color. It then registers the block and a matching ItemBlock, and
 * on a client binds the item's inventory model.
 */
package info.welmenia.moredyes.block;

import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BasicBlock extends Block
{
	/**
	 * Joined to the block name in two forms: with blockName "stone" and color "red" the names
	 * become "stone_red" and "stone.red".
	 */
	private String color;
	
	public BasicBlock(String blockColor, BlockInfo info)
	{
		super(info.blockMaterial);
		
		this.color = blockColor;
		
		this.func_149711_c(info.hardness);
		this.setHarvestLevel(info.harvestTool, info.harvestLevel);
		this.func_149672_a(info.sound);
		this.func_149647_a(info.tab);
		this.func_149752_b(info.resistance);
		setRegistryName(info.blockName + "_" + color);
		func_149663_c(info.blockName + "." + color);
		
		ItemBlock itemBlock = new ItemBlock(this);
		GameRegistry.register(this);
		// The item copies the block's registry name, so that name must be set above first, and
		// block and item end up sharing one name.
		GameRegistry.register(itemBlock.setRegistryName(getRegistryName())); 

		// A dedicated server strips the client-only initModel, so only a physical client calls it.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			initModel();
	}
	
	@SideOnly(Side.CLIENT)
	public void initModel()
	{
		// strips the "moredyes:" prefix from the registry name
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation("moredyes:" + getRegistryName().toString().substring(9), "inventory"));
	}
}
