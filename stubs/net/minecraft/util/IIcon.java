package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10's icon: a named sprite and its place on the sheet; nothing is drawn. */
public interface IIcon {
    String func_94215_i();

    float func_94209_e();

    float func_94212_f();

    float func_94206_g();

    float func_94210_h();
}
