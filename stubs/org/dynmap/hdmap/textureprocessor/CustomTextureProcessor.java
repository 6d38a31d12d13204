package org.dynmap.hdmap.textureprocessor;

import java.util.HashMap;

import org.dynmap.hdmap.TexturePack;

/** Stand-in for dynmap's texture processor: makes tiles from a base texture. */
public abstract class CustomTextureProcessor {
    public abstract boolean init(HashMap<String, String> custparm);

    public abstract int getTextureCount();

    public abstract void patchTextures(TexturePack tp, int[] mapping, int[] basetxt, int iw, int ih, int scale);
}
