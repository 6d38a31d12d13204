package net.minecraft.client.model;

/** Stand-in for Minecraft 1.7.10's sheep's fleece model; draws nothing. */
public class ModelSheep1 extends ModelBase {
}
