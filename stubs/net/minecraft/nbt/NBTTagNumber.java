package net.minecraft.nbt;

/** Stand-in for Minecraft 1.7.10's numeric tags: byte (1) and int (3). */
public class NBTTagNumber extends NBTBase {
    private final byte type;
    private final int value;

    /**
     * Type 1 keeps the full int here; the game's byte tag holds only eight bits.
     */
    public NBTTagNumber(byte type, int value) {
        this.type = type;
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    @Override
    public byte func_74732_a() {
        return type;
    }

    @Override
    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagNumber && ((NBTTagNumber) o).value == value && ((NBTTagNumber) o).type == type;
    }

    @Override
    public int hashCode() {
        return value * 31 + type;
    }
}
