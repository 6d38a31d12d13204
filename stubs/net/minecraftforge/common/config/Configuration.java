package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Forge's config file, boolean values only: categories of "B:name=value" lines,
 * read when made and written back by save() when a value was added.
 */
public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        categories.clear();
        if (!file.isFile()) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String category = null;
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
                    int eq = line.indexOf('=');
                    // The type letter before the colon is not checked, so I: or S: lines are read
                    // as boolean properties too and written back with B:, while Forge keeps each
                    // property's type.
                    category(category).put(line.substring(2, eq), new Property(line.substring(eq + 1), null));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> category = categories.get(name);
        if (category == null) {
            category = new LinkedHashMap<String, Property>();
            categories.put(name, category);
        }
        return category;
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        Property property = category(category).get(key);
        if (property == null) {
            property = new Property(Boolean.toString(defaultValue), comment);
            category(category).put(key, property);
            changed = true;
        } else if (comment != null) {
            property.comment = comment;
        }
        return property;
    }

    /**
     * Forge's version also appends the default to the comment, as " [default: true]", while here
     * the comment is stored as given.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return get(category, name, defaultValue, comment).getBoolean(defaultValue);
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write("# Configuration file\n");
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
                out.write("\n" + category.getKey() + " {\n");
                for (Map.Entry<String, Property> e : category.getValue().entrySet()) {
                    if (e.getValue().comment != null) {
                        out.write("    # " + e.getValue().comment + "\n");
                    }
                    out.write("    B:" + e.getKey() + "=" + e.getValue().getString() + "\n");
                }
                out.write("}\n");
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
        changed = false;
    }
}
