package net.minecraftforge.common.config;

/** Stand-in for Forge's config property: a boolean value with its comment. */
public class Property {
    private String value;
    public String comment;

    /**
     * Takes a value and a comment, unlike Forge's constructors, which take name, value and type.
     */
    public Property(String value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }

    public boolean getBoolean(boolean fallback) {
        return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value) ? getBoolean() : fallback;
    }

    public String getString() {
        return value;
    }
}
