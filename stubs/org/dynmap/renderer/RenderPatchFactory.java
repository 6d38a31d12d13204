package org.dynmap.renderer;

/** Stand-in for dynmap's patch maker: a patch by its corner, two edges, bounds and texture. */
public interface RenderPatchFactory {
    enum SideVisible {
        TOP, BOTTOM, BOTH
    }

    RenderPatch getPatch(double x0, double y0, double z0, double xu, double yu, double zu, double xv, double yv, double zv,
            double umin, double umax, double vmin, double vmax, SideVisible sidevis, int textureidx);
}
