/*
 * Dynmap renderer for a single box whose bounds come from the custom parameters xmin to zmax. Each
 * bound is clamped to the unit cube. The model is built once during initialisation, and the same
 * patches are returned for every block. The only tile-entity field Dynmap is asked to retain is
 * the shared colour field.
 */
package info.welmenia.moredyes.compat.dynmap;

import java.util.ArrayList;
import java.util.Map;

import org.dynmap.renderer.CustomRenderer;
import org.dynmap.renderer.MapDataContext;
import org.dynmap.renderer.RenderPatch;
import org.dynmap.renderer.RenderPatchFactory;

public class TileColorBoxRenderer extends CustomRenderer
{
    /**
     * Each face index maps to its own patch, so six separate textures can be assigned.
     */
    private static final int[] PATCHES = {0, 1, 4, 5, 2, 3};

    private RenderPatch[] model;

    @Override
    public boolean initializeRenderer(RenderPatchFactory rpf, int blkid, int blkdata, Map<String, String> custparm)
    {
        if (!super.initializeRenderer(rpf, blkid, blkdata, custparm))
            return false;
        ArrayList<RenderPatch> list = new ArrayList<>();
        addBox(rpf, list,
                param(custparm, "xmin", 0), param(custparm, "xmax", 1),
                param(custparm, "ymin", 0), param(custparm, "ymax", 1),
                param(custparm, "zmin", 0), param(custparm, "zmax", 1),
                PATCHES);
        model = list.toArray(new RenderPatch[0]);
        return true;
    }

    /**
     * An absent key gives the default, and a present value is clamped to 0 to 1, so "1.5" becomes
     * 1. Text that is not a number throws NumberFormatException.
     */
    private static double param(Map<String, String> custparm, String key, double def)
    {
        String val = custparm.get(key);
        return val == null ? def : Math.max(0, Math.min(1, Double.parseDouble(val)));
    }

    @Override
    public int getMaximumTextureCount()
    {
        return PATCHES.length;
    }

    @Override
    public String[] getTileEntityFieldsNeeded()
    {
        return TileColorFields.FIELDS;
    }

    @Override
    public RenderPatch[] getRenderPatchList(MapDataContext ctx)
    {
        // The context is ignored, because the box shape never depends on block data.
        return model;
    }
}
