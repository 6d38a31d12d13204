/*
 * Builds one bush block per color from shared BlockInfo settings, and registers the block and its
 * item during construction; initModel depends on the registry name set there.
 */
package info.welmenia.moredyes.block;

import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class FlowerBlock extends BlockBush{
	private String color;
	
	public FlowerBlock(String blockColor, BlockInfo info){
		color = blockColor;
		func_149711_c(info.hardness);
        setHarvestLevel(info.harvestTool, info.harvestLevel);
        func_149672_a(info.sound);
        func_149647_a(info.tab);
        func_149752_b(info.resistance);
        // Gives blockName_color, so flower and red give flower_red; the item registered below
        // reuses this name.
        setRegistryName(info.blockName + "_" + color);
        func_149663_c(info.blockName + "." + color);
        ItemBlock itemBlock = new ItemBlock(this);
        GameRegistry.register(this);
        GameRegistry.register(itemBlock.setRegistryName(getRegistryName()));
	}  
	
	@SideOnly(Side.CLIENT)
	public void initModel() {
		// substring(9) drops nine characters, the length of the moredyes: prefix added back, so
		// moredyes:flower_red maps to itself; only item metadata 0 gets a model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation("moredyes:"+getRegistryName().toString().substring(9), "inventory"));
	}
	
	@SideOnly(Side.CLIENT)
    public Block.EnumOffsetType func_176218_Q()
    {
        return Block.EnumOffsetType.XZ;
	}
}
