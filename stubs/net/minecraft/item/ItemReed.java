package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's item that places a block other than its own (the pot). */
public class ItemReed extends Item {
    private final Block block;

    public ItemReed(Block block) {
        this.block = block;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        int[][] off = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        x += off[side][0];
        y += off[side][1];
        z += off[side][2];
        if (stack.field_77994_a == 0 || !world.func_147437_c(x, y, z)) {
            return false;
        }
        world.func_147465_d(x, y, z, block, 0, 3);
        --stack.field_77994_a;
        return true;
    }
}
