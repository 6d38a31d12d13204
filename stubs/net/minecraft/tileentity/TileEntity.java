package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's tile entity: position, NBT saving and the id registry. */
public class TileEntity {
    private static final Map<String, Class<?>> BY_NAME = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, String> NAMES = new HashMap<Class<?>, String>();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public static void func_145826_a(Class<?> type, String name) {
        if (BY_NAME.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate id: " + name);
        }
        BY_NAME.put(name, type);
        NAMES.put(type, name);
    }

    public static int registeredCount() {
        return BY_NAME.size();
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tag) {
        String name = NAMES.get(getClass());
        if (name == null) {
            throw new RuntimeException(getClass() + " is missing a mapping!");
        }
        tag.func_74778_a("id", name);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    /**
     * The game caches the metadata after the first read; this reads the world on every call.
     */
    public int func_145832_p() {
        return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
    }

    /**
     * The game caches the block as well; this looks it up each time.
     */
    public Block func_145838_q() {
        return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
    }

    /**
     * Empty here; the game marks the chunk as changed and updates the neighbours' comparator
     * output.
     */
    public void func_70296_d() {
    }

    public void func_145845_h() {
    }

    public boolean canUpdate() {
        return true;
    }

    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }
}
