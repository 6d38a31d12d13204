package net.minecraft.util;

/**
 * Stand-in for Minecraft 1.7.10's Direction: for a bed facing 0 (+z), 1 (-x), 2 (-z) or 3 (+x),
 * each world side as the bed sees it: 2 the side it faces, 3 the side behind, 4 and 5 its flanks.
 */
public class Direction {
    /** The side a bed of each direction faces. */
    public static final int[] field_71582_c = {3, 4, 2, 5};
    /** The direction opposite each. */
    public static final int[] field_71580_e = {2, 3, 0, 1};
    public static final int[][] field_71584_h = {
        {0, 1, 3, 2, 4, 5}, {0, 1, 5, 4, 2, 3}, {0, 1, 2, 3, 5, 4}, {0, 1, 4, 5, 3, 2}};
}
