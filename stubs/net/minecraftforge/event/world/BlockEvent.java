package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Stand-in for Forge's block events. */
public class BlockEvent extends Event {
    public final int x, y, z;
    public final World world;
    public final Block block;
    public final int blockMetadata;

    public BlockEvent(int x, int y, int z, World world, Block block, int meta) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.world = world;
        this.block = block;
        this.blockMetadata = meta;
    }

    /** The drops of a broken block, before they are spawned; handlers may change the list. */
    public static class HarvestDropsEvent extends BlockEvent {
        public final int fortuneLevel;
        public final ArrayList<ItemStack> drops;
        public final boolean isSilkTouching;
        public float dropChance;
        public final EntityPlayer harvester;

        public HarvestDropsEvent(int x, int y, int z, World world, Block block, int meta, int fortune, float chance,
                ArrayList<ItemStack> drops, EntityPlayer harvester, boolean silk) {
            super(x, y, z, world, block, meta);
            this.fortuneLevel = fortune;
            this.dropChance = chance;
            this.drops = drops;
            this.harvester = harvester;
            this.isSilkTouching = silk;
        }
    }
}
