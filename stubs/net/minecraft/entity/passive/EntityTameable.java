package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's tameable animal: tamed flag and owner id, saved. */
public abstract class EntityTameable extends EntityAnimal {
    private boolean tamed;
    private String owner = "";

    public EntityTameable(World world) {
        super(world);
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void func_70903_f(boolean tamed) {
        this.tamed = tamed;
    }

    public String func_152113_b() {
        return owner;
    }

    public void func_152115_b(String owner) {
        this.owner = owner;
    }

    /**
     * The game's owner check compares the entity with the owner it looks up in the world by UUID,
     * not the UUID strings.
     */
    public boolean func_152114_e(EntityLivingBase entity) {
        return entity != null && entity.func_110124_au().toString().equals(owner);
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74778_a("OwnerUUID", owner);
        tag.func_74757_a("Tamed", tamed);
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
        owner = tag.func_74779_i("OwnerUUID");
        tamed = tag.func_74767_n("Tamed");
    }
}
