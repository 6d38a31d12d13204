package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.7.10's Entity with Forge's entity data: position, id, life and the
 * saved NBT, whose "ForgeData" compound carries what mods keep with the entity.
 */
public abstract class Entity {
    private static int nextEntityID;

    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z;
    public boolean field_70128_L;
    public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    private int entityId = nextEntityID++;
    protected UUID field_96093_i = UUID.randomUUID();
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        field_70170_p = world;
    }

    public int func_145782_y() {
        return entityId;
    }

    public void func_145769_d(int id) {
        entityId = id;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F;
        field_70121_D = AxisAlignedBB.func_72330_a(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) {
            customEntityData = new NBTTagCompound();
        }
        return customEntityData;
    }

    /**
     * Unlike the game, which saves the UUID as UUIDMost and UUIDLeast longs along with position,
     * motion and other state, this stub saves only a UUID string, ForgeData and the subclass data.
     */
    public void func_70109_d(NBTTagCompound tag) {
        tag.func_74778_a("UUID", field_96093_i.toString());
        if (customEntityData != null) {
            tag.func_74782_a("ForgeData", customEntityData.func_74737_b());
        }
        func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        if (tag.func_74764_b("UUID")) {
            field_96093_i = UUID.fromString(tag.func_74779_i("UUID"));
        }
        if (tag.func_150297_b("ForgeData", 10)) {
            customEntityData = tag.func_74775_l("ForgeData");
        }
        func_70037_a(tag);
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }
}
