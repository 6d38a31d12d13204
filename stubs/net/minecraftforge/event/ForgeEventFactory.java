package net.minecraftforge.event;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/** Stand-in for Forge's event helpers the stand-in game calls. */
public class ForgeEventFactory {
    public static float fireBlockHarvesting(ArrayList<ItemStack> drops, World world, Block block, int x, int y, int z,
            int meta, int fortune, float chance, boolean silk, EntityPlayer player) {
        BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(x, y, z, world, block, meta, fortune, chance, drops, player, silk);
        MinecraftForge.EVENT_BUS.post(event);
        return event.dropChance;
    }
}
