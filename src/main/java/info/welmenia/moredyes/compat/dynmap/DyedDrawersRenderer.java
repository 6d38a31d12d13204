/*
 * Dynmap renderer for dyed drawers. It builds one box model per horizontal facing, with the face
 * on the facing side shortened to the configured depth. It picks the model from the tile entity's
 * "Dir" field at render time. Patch indices give top and bottom, front, back and sides separate
 * textures, which keeps within the four textures reported.
 */
package info.welmenia.moredyes.compat.dynmap;

import java.util.ArrayList;
import java.util.Map;

import org.dynmap.renderer.CustomRenderer;
import org.dynmap.renderer.MapDataContext;
import org.dynmap.renderer.RenderPatch;
import org.dynmap.renderer.RenderPatchFactory;

public class DyedDrawersRenderer extends CustomRenderer
{
    /**
     * Lists the tile-entity fields Dynmap must keep: the colour and the facing that
     * getRenderPatchList reads.
     */
    private static final String[] FIELDS = {"MoreDyesColor", "Dir"};
    private static final String DIRECTION = "Dir";

    /**
     * Indexed by facing 0 to 5. Only 2 to 5 are built; 0 and 1 reuse the model for 2.
     */
    private final RenderPatch[][] models = new RenderPatch[6][];

    @Override
    public boolean initializeRenderer(RenderPatchFactory rpf, int blkid, int blkdata, Map<String, String> custparm)
    {
        if (!super.initializeRenderer(rpf, blkid, blkdata, custparm))
            return false;
        String d = custparm.get("depth");
        // A missing "depth" gives a full cube. A non-numeric value throws from Double.parseDouble
        // during initialisation.
        double depth = d == null ? 1 : Double.parseDouble(d);

        for (int dir = 2; dir < 6; dir++)
        {
            // Only the axis of the facing is trimmed. For example, depth 0.5 with dir 5 gives x
            // from 0.5 to 1 and the full z range.
            double x0 = dir == 5 ? 1 - depth : 0;
            double x1 = dir == 4 ? depth : 1;
            double z0 = dir == 3 ? 1 - depth : 0;
            double z1 = dir == 2 ? depth : 1;

            int[] faces = {0, 1, 4, 5, 2, 3};
            int[] patches = new int[6];
            for (int i = 0; i < 6; i++)
            {
                int f = faces[i];
                // Faces 0 and 1 map to patch 0, the facing face to 3, its opposite (dir ^ 1) to 2,
                // and the other sides to 1. For dir 2 this yields {0,0,1,1,3,2}.
                patches[i] = f < 2 ? 0 : f == dir ? 3 : f == (dir ^ 1) ? 2 : 1;
            }
            ArrayList<RenderPatch> list = new ArrayList<>();
            addBox(rpf, list, x0, x1, 0, 1, z0, z1, patches);
            models[dir] = list.toArray(new RenderPatch[0]);
        }
        models[0] = models[1] = models[2];
        return true;
    }

    @Override
    public int getMaximumTextureCount()
    {
        return 4;
    }

    @Override
    public String[] getTileEntityFieldsNeeded()
    {
        return FIELDS;
    }

    @Override
    public RenderPatch[] getRenderPatchList(MapDataContext ctx)
    {
        Object d = ctx.getBlockTileEntityField(DIRECTION);
        int dir = d instanceof Number ? ((Number) d).intValue() : 2;
        // A missing or non-numeric direction, or one outside 0 to 5, renders as facing 2.
        return models[dir >= 0 && dir < 6 ? dir : 2];
    }
}
