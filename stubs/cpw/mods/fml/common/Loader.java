package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for FML's loader: which mods are present, as the stand-in loader was told. */
public class Loader {
    private static final Set<String> LOADED = new HashSet<String>();

    public static boolean isModLoaded(String modId) {
        return LOADED.contains(modId);
    }

    /** Set by the stand-in loader for the mod it starts and the others it is told are present. */
    public static void setLoaded(String modId) {
        LOADED.add(modId);
    }
}
