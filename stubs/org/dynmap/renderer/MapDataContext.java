package org.dynmap.renderer;

/** Stand-in for dynmap's view of the block being mapped. */
public interface MapDataContext {
    int getBlockTypeID();

    int getBlockData();

    Object getBlockTileEntityField(String fieldId);
}
