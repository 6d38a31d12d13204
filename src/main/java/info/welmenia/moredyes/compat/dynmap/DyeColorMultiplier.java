/*
 * Supplies Dynmap with tint colours for this mod's blocks. For blocks implementing IBlockColored,
 * the colour comes from ColorUtil.shade over the block's colour set and metadata, and it is
 * memoised in a static table. Other blocks are tinted from a tile-entity number converted with
 * ColorIndex.rgb, and that result is recomputed on every call.
 */
package info.welmenia.moredyes.compat.dynmap;

import info.welmenia.moredyes.block.IBlockColored;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.utility.ColorIndex;
import info.welmenia.moredyes.utility.ColorUtil;

import net.minecraft.block.Block;

import org.dynmap.renderer.CustomColorMultiplier;
import org.dynmap.renderer.MapDataContext;

public class DyeColorMultiplier extends CustomColorMultiplier
{
    /**
     * Cache with one slot per block id and 4-bit metadata pair. Slots hold the colour plus one, so
     * 0 marks an empty slot even for a black shade.
     */
    private static final int[] SHADES = new int[16 * 4096];

    @Override
    public int getColorMultiplier(MapDataContext ctx)
    {
        int id = ctx.getBlockTypeID();
        // For example, id 300 with data 5 gives (300 << 4) | 5 = 4805. The modulo folds ids above
        // 4095 back into the table, so two such ids can share a slot.
        int idx = ((id << 4) | (ctx.getBlockData() & 0xf)) % SHADES.length;
        int cached = SHADES[idx];
        if (cached == 0)
        {
            Block block = Block.func_149729_e(id);
            if (!(block instanceof IBlockColored))
            {
                // Reads "color" first and falls back to "MoreDyesColor". A missing or non-numeric
                // field means colour index 0.
                Object field = ctx.getBlockTileEntityField("color");
                if (field == null)
                    field = ctx.getBlockTileEntityField("MoreDyesColor");
                int color = 0;
                if (field instanceof Number)
                    color = ((Number) field).intValue();
                return ColorIndex.rgb(color);
            }
            IBlockColored colored = (IBlockColored) block;
            cached = ColorUtil.shade(colorStrings(colored.getColorSet()), ctx.getBlockData()) + 1;
            SHADES[idx] = cached;
        }
        return cached - 1;
    }

    /**
     * An unknown colour-set name falls back to the first entry of MDBlock.colorStrings.
     */
    private static String[] colorStrings(String name)
    {
        for (int i = 0; i < MDBlock.colors.length; i++)
            if (MDBlock.colors[i].equals(name))
                return MDBlock.colorStrings[i];
        return MDBlock.colorStrings[0];
    }
}
