package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft 1.7.10's compound tag (type 10): named tags, deep copies. */
public class NBTTagCompound extends NBTBase {
    /**
     * Keys keep insertion order here, so func_150296_c lists them in the order they were set; the
     * game keeps them in a HashMap with no such order.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    public Set<String> func_150296_c() {
        return tags.keySet();
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagNumber((byte) 3, value));
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, new NBTTagNumber((byte) 1, value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** Type 99 matches any number, as in the game. */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NBTTagNumber);
    }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public int func_74762_e(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagNumber ? ((NBTTagNumber) tag).intValue() : 0;
    }

    public byte func_74771_c(String key) {
        return (byte) func_74762_e(key);
    }

    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    public boolean func_82582_d() {
        return tags.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
