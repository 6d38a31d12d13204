/*
 * Dynmap's stock stair renderer, also asking Dynmap to keep the tile-entity colour field.
 */
package info.welmenia.moredyes.compat.dynmap;

import org.dynmap.hdmap.renderer.StairBlockRenderer;

public class TileColorStairsRenderer extends StairBlockRenderer
{
    @Override
    public String[] getTileEntityFieldsNeeded()
    {
        return TileColorFields.FIELDS;
    }
}
