package info.welmenia.moredyes.compat.notenoughpets;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * Not Enough Pets' pets wear collars like wolves. Their classes are found by name, so the mod
 * need not be present.
 */
public final class NotEnoughPetsCompat {
  public static final boolean LOADED = Loader.isModLoaded("notenoughpets");

  /** The pets' class names. */
  private static final String[] PET_CLASSES = {"notenoughpets.entity.EntityNEPDog"};

  /** The pet classes, none when the mod is absent. */
  public static final List<Class<?>> PETS = new ArrayList<Class<?>>();

  static {
    for (int i = 0; LOADED && i < PET_CLASSES.length; i++) {
      try {
        PETS.add(Class.forName(PET_CLASSES[i]));
      } catch (ClassNotFoundException e) {
        // a pet this version of the mod does not have
      }
    }
  }

  private NotEnoughPetsCompat() {
  }

  public static boolean isPet(Entity entity) {
    for (Class<?> pet : PETS) {
      if (pet.isInstance(entity)) {
        return true;
      }
    }
    return false;
  }
}
