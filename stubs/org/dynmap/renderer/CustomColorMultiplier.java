package org.dynmap.renderer;

/** Stand-in for dynmap's per-block colour multiplier. */
public abstract class CustomColorMultiplier {
    public abstract int getColorMultiplier(MapDataContext ctx);
}
