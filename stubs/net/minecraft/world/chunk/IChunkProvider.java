package net.minecraft.world.chunk;

/** Stand-in for Minecraft 1.7.10's chunk source; the stand-in world needs no chunks. */
public interface IChunkProvider {
}
