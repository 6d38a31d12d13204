package cpw.mods.fml.common;

/** Stand-in for FML's log: lines to standard error. */
public class FMLLog {
    public static void warning(String format, Object... data) {
        System.err.println("[WARN] " + String.format(format, data));
    }
}
