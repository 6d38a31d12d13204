package net.minecraft.nbt;

/** Stand-in for Minecraft 1.7.10's NBT tag: a typed value that copies itself. */
public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
