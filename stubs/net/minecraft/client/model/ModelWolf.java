package net.minecraft.client.model;

/** Stand-in for Minecraft 1.7.10's wolf model; draws nothing. */
public class ModelWolf extends ModelBase {
}
