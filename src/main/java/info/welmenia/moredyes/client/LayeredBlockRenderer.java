/*
 * Draws blocks in one of three shapes chosen when the handler is made. In the world, each layer
 * pass calls the game's own drawer for that shape: the full cube, the crossed plant or the piston
 * base. The block's own icon and colour lookups read RenderLayer.current to give that layer's
 * look. In the inventory it draws the six faces itself, tinted with each layer's colour. The layer
 * index is shared static state, so it is set before each pass and reset in a finally block even
 * when drawing throws.
 */
package info.welmenia.moredyes.client;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import info.welmenia.moredyes.block.ILayeredBlock;
import info.welmenia.moredyes.block.ILayeredBlock.RenderLayer;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/**
 * Draws an ILayeredBlock once per layer with RenderLayer.current set to that layer, so the block
 * gives the layer's icons and colour; RenderLayer.current is reset after.
 */
public class LayeredBlockRenderer implements ISimpleBlockRenderingHandler
{
    /**
     * Picks the game drawer each world pass uses; CUBE takes the default branch, so any shape not
     * listed there draws as a cube.
     */
    public enum Shape
    {
        CUBE, PLANT, PISTON
    }

    private final int id;
    private final Shape shape;

    /**
     * The id is only handed back through getRenderId; the shape fixes how every block given to
     * this handler is drawn.
     */
    public LayeredBlockRenderer(int id, Shape shape)
    {
        this.id = id;
        this.shape = shape;
    }

    /**
     * A block that is not an ILayeredBlock counts as one layer, so both loops run once and draw it
     * with its ordinary icons and colour.
     */
    private static int layers(Block block)
    {
        return block instanceof ILayeredBlock ? ((ILayeredBlock) block).getLayerCount() : 1;
    }

    /**
     * The layer's icon for an item's face, null where the layer has none. The game draws a piston
     * item facing up (metadata 1) whatever its damage, which is only its colour.
     */
    private IIcon icon(Block block, int side, int metadata, int layer)
    {
        int meta = this.shape == Shape.PISTON ? 1 : metadata;
        return block instanceof ILayeredBlock ? ((ILayeredBlock) block).getLayerIcon(side, meta, layer) : block.func_149691_a(side, meta);
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        try
        {
            for (int layer = 0; layer < layers(block); layer++)
            {
                RenderLayer.current = layer;
                // The colour is set before the layer's faces so each pass is tinted on its own; a
                // plain block takes its item-render colour for the metadata.
                tessellator.func_78378_d(block instanceof ILayeredBlock ? ((ILayeredBlock) block).getLayerColor(metadata, layer)
                        : block.func_149741_i(metadata));
                // Faces the layer has no icon for are left out.
                IIcon icon;
                // Every face is placed at -0.5 on each axis so the unit cube is centred on the
                // origin.
                if ((icon = this.icon(block, 0, metadata, layer)) != null)
                    renderer.func_147768_a(block, -0.5D, -0.5D, -0.5D, icon);
                if ((icon = this.icon(block, 1, metadata, layer)) != null)
                    renderer.func_147806_b(block, -0.5D, -0.5D, -0.5D, icon);
                if ((icon = this.icon(block, 2, metadata, layer)) != null)
                    renderer.func_147761_c(block, -0.5D, -0.5D, -0.5D, icon);
                if ((icon = this.icon(block, 3, metadata, layer)) != null)
                    renderer.func_147734_d(block, -0.5D, -0.5D, -0.5D, icon);
                if ((icon = this.icon(block, 4, metadata, layer)) != null)
                    renderer.func_147798_e(block, -0.5D, -0.5D, -0.5D, icon);
                if ((icon = this.icon(block, 5, metadata, layer)) != null)
                    renderer.func_147764_f(block, -0.5D, -0.5D, -0.5D, icon);
            }
        }
        finally
        {
            RenderLayer.current = -1;
        }
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
    {
        // Passes are OR-ed, so the block counts as drawn if any layer drew; for example, false
        // from layer 0 and true from layer 1 give true.
        boolean drawn = false;
        try
        {
            for (int layer = 0; layer < layers(block); layer++)
            {
                RenderLayer.current = layer;
                switch (shape)
                {
                    case PLANT:
                        drawn |= renderer.func_147746_w(block, x, y, z);
                        break;
                    case PISTON:
                        drawn |= renderer.func_147731_b(block, x, y, z, false);
                        break;
                    default:
                        drawn |= renderer.func_147784_q(block, x, y, z);
                        break;
                }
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
        // Plants are drawn flat from their item's icons.
        return shape != Shape.PLANT;
    }

    @Override
    public int getRenderId()
    {
        return id;
    }
}
