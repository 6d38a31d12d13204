/*
 * Builds a colored glass block the same way as the basic block: properties come from a BlockInfo,
 * names from the block name and color, the block and an ItemBlock are registered, and a client
 * gets an inventory model. A constructor flag then picks the render layer the client draws it in.
 */
package info.welmenia.moredyes.block;

import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.BlockGlass;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class GlassBlock extends BlockGlass
{
	/**
	 * Set per block at construction; func_180664_k reads it on the client to return TRANSLUCENT
	 * when true and CUTOUT when false.
	 */
	private boolean translucent = false; 
	private String color;
	
	public GlassBlock(String blockColor, BlockInfo info, boolean translucent)
	{
		super (info.blockMaterial, false);
		
		this.color = blockColor;
		
		this.func_149711_c(info.hardness);
		this.setHarvestLevel(info.harvestTool, info.harvestLevel);
		this.func_149672_a(info.sound);
		this.func_149647_a(info.tab);
		this.func_149752_b(info.resistance);
		setRegistryName(info.blockName + "_" + color);
		func_149663_c(info.blockName + "." + color);
		
		ItemBlock itemBlock = new ItemBlock(this);
		// The ItemBlock takes the registry name set above, so block and item share one name, e.g.
		// "stone_red".
		GameRegistry.register(this);
		GameRegistry.register(itemBlock.setRegistryName(getRegistryName())); 
		
		// A dedicated server strips the client-only initModel, so only a physical client calls it.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			initModel();
		// Assigned after registration and model setup; nothing earlier in the constructor reads
		// it.
		this.translucent = translucent;
	}
	
	@SideOnly(Side.CLIENT)
	public void initModel()
	{
		// strips the "moredyes:" prefix from the registry name
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation("moredyes:" + getRegistryName().toString().substring(9), "inventory"));
	}
	
	/**
	 * CUTOUT draws each pixel either fully or not at all, while TRANSLUCENT blends partly
	 * transparent pixels.
	 */
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		if(translucent) {
			return BlockRenderLayer.TRANSLUCENT;
		}else {
			return BlockRenderLayer.CUTOUT;
		}
    }
}
