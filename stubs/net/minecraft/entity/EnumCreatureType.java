package net.minecraft.entity;

/** Stand-in for Minecraft 1.7.10's creature kinds. */
public enum EnumCreatureType {
    monster, creature, ambient, waterCreature
}
