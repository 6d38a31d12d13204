package net.minecraft.item;

import net.minecraft.block.Block;

/** Stand-in for Minecraft 1.7.10's item that places a block other than its own (the pot). */
public class ItemReed extends Item {
    public ItemReed(Block block) {
    }
}
