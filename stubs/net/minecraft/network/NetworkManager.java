package net.minecraft.network;

/** Stand-in for Minecraft 1.7.10's connection; no bytes are sent in the stand-in. */
public class NetworkManager {
}
