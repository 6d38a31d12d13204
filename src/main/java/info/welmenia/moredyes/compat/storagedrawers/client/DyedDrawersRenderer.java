package info.welmenia.moredyes.compat.storagedrawers.client;

import info.welmenia.moredyes.utility.ColorIndex;

/** The colours dyed drawers are drawn in. */
public final class DyedDrawersRenderer {
  private DyedDrawersRenderer() {
  }

  /** The RGB of a dyed drawers stack's damage, its colour index. */
  public static int color(int damage) {
    return ColorIndex.rgb(damage);
  }
}
