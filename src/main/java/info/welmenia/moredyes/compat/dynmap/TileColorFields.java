/*
 * Holds the tile-entity field names shared by this package's Dynmap renderers.
 */
package info.welmenia.moredyes.compat.dynmap;

final class TileColorFields
{
    static final String COLOR = "color";
    static final String[] FIELDS = {COLOR};
    static final String DRAWER_COLOR = "MoreDyesColor";

    private TileColorFields()
    {
    }
}
