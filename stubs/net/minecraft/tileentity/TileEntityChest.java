package net.minecraft.tileentity;

/** Stand-in for Minecraft 1.7.10's chest tile: its lid angle. */
public class TileEntityChest extends TileEntity {
    public float field_145989_m;
    public float field_145986_n;
}
