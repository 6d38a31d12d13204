package net.minecraft.entity.player;

/** Stand-in for Minecraft 1.7.10's player abilities. */
public class PlayerCapabilities {
    public boolean field_75098_d;
    public boolean field_75099_e = true;
}
