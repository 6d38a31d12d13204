package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft 1.7.10's named registry: objects by "domain:name" and by numeric id. */
public class RegistryNamespaced implements Iterable<Object> {
    private final Map<String, Object> byName = new HashMap<String, Object>();
    private final Map<Object, String> names = new IdentityHashMap<Object, String>();
    private final List<Object> byId = new ArrayList<Object>();

    /** Adds the object under the name; a taken name is refused, as FML does. */
    public int func_148756_a(String name, Object object) {
        if (byName.containsKey(name)) {
            throw new IllegalArgumentException("Name already registered: " + name);
        }
        byName.put(name, object);
        names.put(object, name);
        byId.add(object);
        // Ids are handed out in the order objects are added, while the game's registry takes the
        // id as an argument.
        return byId.size() - 1;
    }

    public Object func_82594_a(String name) {
        return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
    }

    public String func_148750_c(Object object) {
        return names.get(object);
    }

    public int func_148757_b(Object object) {
        return names.containsKey(object) ? byId.indexOf(object) : -1;
    }

    public Object func_148754_a(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    @Override
    public Iterator<Object> iterator() {
        return byId.iterator();
    }
}
