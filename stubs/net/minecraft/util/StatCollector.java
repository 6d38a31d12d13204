package net.minecraft.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.7.10's translator: reads every assets/<domain>/lang/en_US.lang. */
public class StatCollector {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<String, String>();
            try {
                Enumeration<URL> langs = StatCollector.class.getClassLoader().getResources("assets");
                while (langs.hasMoreElements()) {
                    // each domain folder may hold a lang file
                    java.io.File dir = new java.io.File(langs.nextElement().toURI());
                    java.io.File[] domains = dir.listFiles();
                    for (int i = 0; domains != null && i < domains.length; i++) {
                        java.io.File lang = new java.io.File(domains[i], "lang/en_US.lang");
                        if (lang.isFile()) {
                            read(new java.io.FileInputStream(lang));
                        }
                    }
                }
            } catch (Exception e) {
                // no lang files: keys translate to themselves
            }
        }
        return table;
    }

    private static void read(InputStream in) throws java.io.IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int eq = line.indexOf('=');
            if (eq > 0 && !line.startsWith("#")) {
                // Values keep their %d and %f markers, which the game's translator rewrites to %s.
                table.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        reader.close();
    }

    public static String func_74838_a(String key) {
        String value = table().get(key);
        return value == null ? key : value;
    }

    public static String func_74837_a(String key, Object... args) {
        // A bad format throws here, while the game's translator catches it and returns "Format
        // error: " with the raw text.
        return String.format(func_74838_a(key), args);
    }
}
