package info.welmenia.moredyes.compat.notenoughpets.client;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.client.RenderColoredWolf;
import info.welmenia.moredyes.compat.notenoughpets.NotEnoughPetsCompat;

/** Draws Not Enough Pets' pets with their collars in their mod colour, as wolves are. */
@SideOnly(Side.CLIENT)
public final class NotEnoughPetsClient {
  private NotEnoughPetsClient() {
  }

  public static void register() {
    for (Class<?> pet : NotEnoughPetsCompat.PETS) {
      RenderingRegistry.registerEntityRenderingHandler(pet, new RenderColoredWolf());
    }
  }
}
