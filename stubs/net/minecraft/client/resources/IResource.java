package net.minecraft.client.resources;

import java.io.InputStream;

/** Stand-in for Minecraft 1.7.10's loaded resource. */
public interface IResource {
    InputStream func_110527_b();
}
