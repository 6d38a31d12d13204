package org.dynmap.renderer;

/** Stand-in for dynmap's textured patch of a model. */
public interface RenderPatch {
}
