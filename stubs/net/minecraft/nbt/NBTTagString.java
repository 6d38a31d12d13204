package net.minecraft.nbt;

/** Stand-in for Minecraft 1.7.10's string tag (type 8). */
public class NBTTagString extends NBTBase {
    private final String value;

    /**
     * Null is accepted here; the game throws IllegalArgumentException.
     */
    public NBTTagString(String value) {
        this.value = value;
    }

    public String func_150285_a_() {
        return value;
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagString && value.equals(((NBTTagString) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
