package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;

/** Stand-in for Minecraft 1.7.10's client: only the world it shows. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public WorldClient field_71441_e;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
