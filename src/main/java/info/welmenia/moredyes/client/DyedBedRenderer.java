package info.welmenia.moredyes.client;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import info.welmenia.moredyes.block.ILayeredBlock.RenderLayer;
import info.welmenia.moredyes.block.MDBlockDyedBed;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/** Draws a dyed bed as the game draws a bed, once for each of its sheet, pillow and frame layers. */
public class DyedBedRenderer implements ISimpleBlockRenderingHandler
{
    private final int id;

    public DyedBedRenderer(int id)
    {
        this.id = id;
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
    {
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
    {
        boolean drawn = false;
        try
        {
            for (int layer = 0; layer < MDBlockDyedBed.LAYERS; layer++)
            {
                RenderLayer.current = layer;
                drawn |= renderer.func_147773_v(block, x, y, z);
            }
        }
        finally
        {
            RenderLayer.current = -1;
        }
        return drawn;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId)
    {
        // The bed item has icons of its own.
        return false;
    }

    @Override
    public int getRenderId()
    {
        return id;
    }
}
