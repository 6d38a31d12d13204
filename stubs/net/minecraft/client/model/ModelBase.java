package net.minecraft.client.model;

/** Stand-in for Minecraft 1.7.10's entity model; draws nothing. */
public abstract class ModelBase {
}
