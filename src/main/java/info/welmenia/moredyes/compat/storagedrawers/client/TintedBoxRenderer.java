package info.welmenia.moredyes.compat.storagedrawers.client;

import com.jaquadro.minecraft.storagedrawers.client.renderer.ModularBoxRenderer;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;

/**
 * A box renderer that multiplies every colour it is given by a tint. It takes the place of the
 * box renderer a Storage Drawers renderer keeps in a private field.
 */
@SideOnly(Side.CLIENT)
public class TintedBoxRenderer extends ModularBoxRenderer {
  private float[] tint = {1.0F, 1.0F, 1.0F};

  /**
   * Puts a tinted box renderer in the renderer's field of the given class; null when the class
   * has no such field or it cannot be set, and the renderer draws untinted.
   */
  public static TintedBoxRenderer install(Object renderer, Class<?> type) {
    try {
      for (Field field : type.getDeclaredFields()) {
        if (field.getType() == ModularBoxRenderer.class) {
          field.setAccessible(true);
          TintedBoxRenderer tinted = new TintedBoxRenderer();
          field.set(renderer, tinted);
          return tinted;
        }
      }
    } catch (ReflectiveOperationException | RuntimeException e) {
      FMLLog.warning("More Dyes could not tint %s: %s", type.getName(), e);
    }
    return null;
  }

  public void setTint(int rgb) {
    tint = new float[] {(rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F};
  }

  @Override
  public void setColor(float[] color) {
    super.setColor(new float[] {color[0] * tint[0], color[1] * tint[1], color[2] * tint[2]});
  }
}
