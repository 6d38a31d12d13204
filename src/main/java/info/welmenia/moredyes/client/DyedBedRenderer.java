package info.welmenia.moredyes.client;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import info.welmenia.moredyes.block.ILayeredBlock.RenderLayer;
import info.welmenia.moredyes.block.MDBlockDyedBed;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.Direction;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/** Draws a dyed bed as the game lays out a bed, once for each of its sheet, pillow and frame layers. */
public class DyedBedRenderer implements ISimpleBlockRenderingHandler
{
    /** The game's shades of a bed's faces, by side. */
    private static final float[] SHADES = { 0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F };
    /** The side whose icon the game mirrors, by the bed's direction. */
    private static final int[] MIRRORED = { 5, 3, 4, 2 };
    /** The corners of a square, x then z, going round. */
    private static final int[][] CORNERS = { { 1, 1 }, { 1, 0 }, { 0, 0 }, { 0, 1 } };

    private final int id;

    public DyedBedRenderer(int id)
    {
        this.id = id;
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
    {
    }

    /**
     * Each face in the layer's icon and colour, shaded and laid out as the game draws a bed: the game's
     * bed drawer would shade them with fixed greys and never ask for a colour.
     */
    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        int meta = world.func_72805_g(x, y, z);
        int direction = BlockBed.func_149895_l(meta);
        // The side where the two halves meet is not drawn.
        int joint = Direction.field_71582_c[BlockBed.func_149975_b(meta) ? Direction.field_71580_e[direction] : direction];
        try
        {
            for (int layer = 0; layer < MDBlockDyedBed.LAYERS; layer++)
            {
                RenderLayer.current = layer;
                int rgb = block.func_149720_d(world, x, y, z);
                for (int side = 0; side < 6; side++)
                {
                    IIcon icon = block.func_149673_e(world, x, y, z, side);
                    int nx = x + Facing.field_71586_b[side], ny = y + Facing.field_71587_c[side], nz = z + Facing.field_71585_d[side];
                    if (icon == null || side == joint || side > 1 && !block.func_149646_a(world, nx, ny, nz, side))
                        continue;
                    // The underside takes the bed's own light, the other faces their neighbour's.
                    tessellator.func_78380_c(side == 0 ? block.func_149677_c(world, x, y, z) : block.func_149677_c(world, nx, ny, nz));
                    tessellator.func_78386_a((rgb >> 16 & 255) / 255.0F * SHADES[side], (rgb >> 8 & 255) / 255.0F * SHADES[side],
                            (rgb & 255) / 255.0F * SHADES[side]);
                    renderer.field_147842_e = side == MIRRORED[direction];
                    switch (side)
                    {
                        case 0:
                            // The underside is three pixels up, over the feet.
                            renderer.func_147768_a(block, x, y + 0.1875D, z, icon);
                            break;
                        case 1:
                            top(tessellator, block, x, y, z, icon, direction);
                            break;
                        case 2:
                            renderer.func_147761_c(block, x, y, z, icon);
                            break;
                        case 3:
                            renderer.func_147734_d(block, x, y, z, icon);
                            break;
                        case 4:
                            renderer.func_147798_e(block, x, y, z, icon);
                            break;
                        default:
                            renderer.func_147764_f(block, x, y, z, icon);
                            break;
                    }
                }
            }
        }
        finally
        {
            RenderLayer.current = -1;
            renderer.field_147842_e = false;
        }
        return true;
    }

    /**
     * The top, turned with the bed as the game turns it, which none of RenderBlocks' turns does: the
     * top's corners +x+z, +x-z, -x-z, -x+z take the icon's corners CORNERS[(corner + direction) % 4],
     * read with z as u and x as v.
     */
    private static void top(Tessellator tessellator, Block block, int x, int y, int z, IIcon icon, int direction)
    {
        for (int corner = 0; corner < 4; corner++)
        {
            int[] uv = CORNERS[(corner + direction) % 4];
            tessellator.func_78374_a(x + CORNERS[corner][0], y + block.func_149669_A(), z + CORNERS[corner][1],
                    uv[1] == 0 ? icon.func_94209_e() : icon.func_94212_f(), uv[0] == 0 ? icon.func_94206_g() : icon.func_94210_h());
        }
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
