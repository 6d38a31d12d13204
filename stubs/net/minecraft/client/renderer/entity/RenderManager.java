package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.7.10's entity renderers by class. */
public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();
    public final Map<Class<?>, Render> field_78729_o = new HashMap<Class<?>, Render>();

    /**
     * Unlike the game, a renderer found on a superclass is not cached under the subclass.
     */
    public Render func_78715_a(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (field_78729_o.containsKey(c)) {
                return field_78729_o.get(c);
            }
        }
        return null;
    }
}
