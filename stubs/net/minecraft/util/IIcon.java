package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10's icon: a named sprite, nothing is drawn. */
public interface IIcon {
    String func_94215_i();
}
