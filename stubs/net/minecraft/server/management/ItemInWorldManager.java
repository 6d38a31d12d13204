package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** Stand-in for Minecraft 1.7.10's handling of a player's clicks on blocks. */
public class ItemInWorldManager {
    public final World field_73092_a;
    public EntityPlayer field_73090_b;

    public ItemInWorldManager(World world, EntityPlayer player) {
        field_73092_a = world;
        field_73090_b = player;
    }

    /** A right click on a block: the Forge event, then the block, then the held item. */
    public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        PlayerInteractEvent event = new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, world);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        // Unlike the game, the block is used even when the player sneaks, and the event's useBlock
        // and useItem results are ignored.
        if (world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ)) {
            return true;
        }
        if (stack == null) {
            return false;
        }
        // In creative mode the game also restores the stack's damage; only its size is restored
        // here.
        if (player.field_71075_bZ.field_75098_d) {
            int size = stack.field_77994_a;
            boolean used = stack.func_77943_a(player, world, x, y, z, side, hitX, hitY, hitZ);
            stack.field_77994_a = size;
            return used;
        }
        return stack.func_77943_a(player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    /** The player breaks the block: it goes, and drops what it drops unless in creative. */
    public boolean func_73084_b(int x, int y, int z) {
        World world = field_73092_a;
        Block block = world.func_147439_a(x, y, z);
        int meta = world.func_72805_g(x, y, z);
        block.func_149681_a(world, x, y, z, meta, field_73090_b);
        boolean creative = field_73090_b.field_71075_bZ.field_75098_d;
        boolean removed = block.removedByPlayer(world, field_73090_b, x, y, z, !creative);
        if (removed) {
            block.func_149664_b(world, x, y, z, meta);
        }
        if (removed && !creative) {
            block.func_149636_a(world, field_73090_b, x, y, z, meta);
        }
        return removed;
    }
}
