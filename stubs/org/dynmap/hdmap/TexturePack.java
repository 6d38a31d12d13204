package org.dynmap.hdmap;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for dynmap's texture pack: tiles of ARGB pixels by index. */
public class TexturePack {
    private final Map<Integer, int[]> tiles = new HashMap<Integer, int[]>();

    /** Scales a square image to another size by nearest pixel. */
    public static void scaleTerrainPNGSubImage(int srcSize, int destSize, int[] src, int[] dest) {
        for (int y = 0; y < destSize; y++) {
            for (int x = 0; x < destSize; x++) {
                dest[y * destSize + x] = src[(y * srcSize / destSize) * srcSize + x * srcSize / destSize];
            }
        }
    }

    public void setTileARGB(int tile, int[] argb) {
        tiles.put(tile, argb);
    }

    public int[] getTileARGB(int tile) {
        return tiles.get(tile);
    }
}
