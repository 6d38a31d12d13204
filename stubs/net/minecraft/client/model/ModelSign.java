package net.minecraft.client.model;

/** Stand-in for Minecraft 1.7.10's sign model; draws nothing. */
public class ModelSign {
    public void func_78164_a() {
    }
}
