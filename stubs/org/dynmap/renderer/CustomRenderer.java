package org.dynmap.renderer;

import java.util.List;
import java.util.Map;

/** Stand-in for dynmap's custom block model. */
public abstract class CustomRenderer {
    public boolean initializeRenderer(RenderPatchFactory rpf, int blkid, int blockdata, Map<String, String> custparm) {
        return true;
    }

    public int getMaximumTextureCount() {
        return 1;
    }

    public String[] getTileEntityFieldsNeeded() {
        return null;
    }

    public abstract RenderPatch[] getRenderPatchList(MapDataContext mapDataCtx);

    /** The six faces of a box (bottom, top, then -x, +x, -z, +z), each with the texture given. */
    public static void addBox(RenderPatchFactory rpf, List<RenderPatch> list, double xmin, double xmax, double ymin,
            double ymax, double zmin, double zmax, int[] patchidx) {
        RenderPatchFactory.SideVisible top = RenderPatchFactory.SideVisible.TOP;
        list.add(rpf.getPatch(xmin, ymin, zmin, xmax, ymin, zmin, xmin, ymin, zmax, xmin, xmax, zmin, zmax, RenderPatchFactory.SideVisible.BOTTOM, patchidx[0]));
        list.add(rpf.getPatch(xmin, ymax, zmin, xmax, ymax, zmin, xmin, ymax, zmax, xmin, xmax, zmin, zmax, top, patchidx[1]));
        list.add(rpf.getPatch(xmin, ymin, zmax, xmin, ymin, zmin, xmin, ymax, zmax, 1 - zmax, 1 - zmin, ymin, ymax, RenderPatchFactory.SideVisible.BOTTOM, patchidx[2]));
        list.add(rpf.getPatch(xmax, ymin, zmin, xmax, ymin, zmax, xmax, ymax, zmin, zmin, zmax, ymin, ymax, top, patchidx[3]));
        list.add(rpf.getPatch(xmin, ymin, zmin, xmax, ymin, zmin, xmin, ymax, zmin, xmin, xmax, ymin, ymax, RenderPatchFactory.SideVisible.BOTTOM, patchidx[4]));
        list.add(rpf.getPatch(xmax, ymin, zmax, xmin, ymin, zmax, xmax, ymax, zmax, 1 - xmax, 1 - xmin, ymin, ymax, top, patchidx[5]));
    }
}
