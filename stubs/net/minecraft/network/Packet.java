package net.minecraft.network;

/** Stand-in for Minecraft 1.7.10's packet: handed over in the same process, never encoded. */
public abstract class Packet {
}
