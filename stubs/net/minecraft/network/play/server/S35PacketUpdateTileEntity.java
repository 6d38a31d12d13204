package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

/** Stand-in for Minecraft 1.7.10's tile entity update packet: a position and an NBT payload. */
public class S35PacketUpdateTileEntity extends Packet {
    private final int x, y, z;
    private final NBTTagCompound data;

    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound data) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.data = data;
    }

    public NBTTagCompound func_148857_g() {
        return data;
    }
}
