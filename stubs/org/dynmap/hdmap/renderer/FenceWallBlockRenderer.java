package org.dynmap.hdmap.renderer;

import org.dynmap.renderer.CustomRenderer;
import org.dynmap.renderer.MapDataContext;
import org.dynmap.renderer.RenderPatch;

/** Stand-in for dynmap's fence and wall model; the stand-in makes no patches. */
public class FenceWallBlockRenderer extends CustomRenderer {
    @Override
    public RenderPatch[] getRenderPatchList(MapDataContext ctx) {
        return new RenderPatch[0];
    }
}
