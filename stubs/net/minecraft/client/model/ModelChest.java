package net.minecraft.client.model;

/** Stand-in for Minecraft 1.7.10's chest model; draws nothing. */
public class ModelChest {
    public void func_78231_a() {
    }
}
