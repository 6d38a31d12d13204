package net.minecraft.client.model;

/** Stand-in for Minecraft 1.7.10's sheep's body model; draws nothing. */
public class ModelSheep2 extends ModelBase {
}
