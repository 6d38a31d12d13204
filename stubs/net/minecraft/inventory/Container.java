package net.minecraft.inventory;

/** Stand-in for Minecraft 1.7.10's open screen contents; nothing is sent in the stand-in. */
public class Container {
    public void func_75142_b() {
    }
}
