/*
 * Draws a lamp block as a standard cube, giving the tessellator the top brightness value just
 * before the world draw. In the inventory the game's own item drawing is used with its brightness
 * argument at full.
 */
package info.welmenia.moredyes.client;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

/** Draws a lit lamp at full brightness, whatever the light around it. */
public class LitLampRenderer implements ISimpleBlockRenderingHandler
{
    /** Sky and block light both at 15. */
    private static final int FULL_BRIGHT = 0xF000F0;

    private final int id;

    public LitLampRenderer(int id)
    {
        this.id = id;
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
    {
        // A brightness of 1.0F draws the item at its brightest, without darkening.
        renderer.func_147800_a(block, metadata, 1.0F);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
    {
        // The brightness is given to the shared tessellator immediately before the cube drawer is
        // called.
        Tessellator.field_78398_a.func_78380_c(FULL_BRIGHT);
        return renderer.func_147784_q(block, x, y, z);
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId)
    {
        return true;
    }

    @Override
    public int getRenderId()
    {
        return id;
    }
}
