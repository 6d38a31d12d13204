/*
 * Dynmap's stock fence and wall renderer, also asking Dynmap to keep the tile-entity colour field.
 */
package info.welmenia.moredyes.compat.dynmap;

import org.dynmap.hdmap.renderer.FenceWallBlockRenderer;

public class TileColorWallRenderer extends FenceWallBlockRenderer
{
    @Override
    public String[] getTileEntityFieldsNeeded()
    {
        return TileColorFields.FIELDS;
    }
}
