package info.welmenia.moredyes.handler;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import info.welmenia.moredyes.item.SharedBlocks;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.BlockEvent;

/**
 * Bridges the shared-block conversion ({@link SharedBlocks}) into the event
 * pipeline: block drops, item entities joining the world and players viewing
 * the chisel GUI.
 */
public class SharedBlockHandler
{
    /** Converts block drops before they're added to the world. */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onHarvestDrops(BlockEvent.HarvestDropsEvent event)
    {
        // Drops may be null and are then left alone. HIGH priority converts them before
        // normal-priority handlers see the list.
        if (event.drops != null)
        {
            SharedBlocks.convertAll(event.drops);
        }
    }

    /**
     * Converts item stacks on the ground to their shared-item equivalents.
     * Server-side only; clients receive the converted entity.
     */
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event)
    {
        // Only item entities are converted, and only when field_72995_K is false. The cast below
        // relies on the instanceof check.
        if (event.world.field_72995_K || !(event.entity instanceof EntityItem))
        {
            return;
        }
        EntityItem itemEntity = (EntityItem) event.entity;
        ItemStack shared = SharedBlocks.toShared(itemEntity.func_92059_d());
        // A null result means no shared form, and the entity keeps its stack.
        if (shared != null)
        {
            itemEntity.func_92058_a(shared);
        }
    }

    /**
     * At the end of each server-side player tick, processes the inventory of a
     * player who is viewing the chisel GUI.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // PlayerTickEvent fires in both START and END phases, so filtering to END runs the
        // conversion once per tick.
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K)
        {
            return;
        }
        // Inventories of players outside the chisel GUI are converted slot by slot by the item
        // blocks' own update hooks instead.
        if (!SharedBlocks.inChiselGui(event.player))
        {
            return;
        }
        SharedBlocks.chiselInventory(event.player);
    }
}
