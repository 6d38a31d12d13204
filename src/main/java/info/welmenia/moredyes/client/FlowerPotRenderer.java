package info.welmenia.moredyes.client;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import info.welmenia.moredyes.block.ILayeredBlock;
import info.welmenia.moredyes.block.ILayeredBlock.RenderLayer;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.world.IBlockAccess;

/** Draws the pot, then its dyed flower layer by layer in each layer's icon and colour. */
public class FlowerPotRenderer implements ISimpleBlockRenderingHandler
{
    /** The flower stands on the pot's soil, a quarter block up, at three quarters of its size. */
    private static final double SOIL = 0.25D;
    private static final float SCALE = 0.75F;

    private final int id;

    public FlowerPotRenderer(int id)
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
        renderer.func_147784_q(block, x, y, z);
        TileEntity tile = world.func_147438_o(x, y, z);
        if (!(tile instanceof TileEntityFlowerPot) || ((TileEntityFlowerPot) tile).func_145965_a() == null)
            return true;
        TileEntityFlowerPot pot = (TileEntityFlowerPot) tile;
        Block flower = Block.func_149634_a(pot.func_145965_a());
        if (!(flower instanceof ILayeredBlock))
            return true;
        ILayeredBlock layered = (ILayeredBlock) flower;
        int meta = pot.func_145966_b();
        // The flower sits at the pot's centre: the crossed squares are offset by the lost size.
        double inset = (1.0D - SCALE) / 2.0D;
        try
        {
            for (int layer = 0; layer < layered.getLayerCount(); layer++)
            {
                RenderLayer.current = layer;
                Tessellator.field_78398_a.func_78378_d(layered.getLayerColor(meta, layer));
                renderer.func_147765_a(layered.getLayerIcon(2, meta, layer), x + inset, y + SOIL, z + inset, SCALE);
            }
        }
        finally
        {
            RenderLayer.current = -1;
        }
        return true;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId)
    {
        return false;
    }

    @Override
    public int getRenderId()
    {
        return id;
    }
}
