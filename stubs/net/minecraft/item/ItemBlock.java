package net.minecraft.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's ItemBlock: places its block as the game does. */
public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
    }

    /** The cell the block goes in: the clicked one if it can be replaced, else the one beside. */
    private static int[] target(World world, int x, int y, int z, int side) {
        if (!world.func_147439_a(x, y, z).func_149688_o().func_76222_j()) {
            int[][] off = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
            x += off[side][0];
            y += off[side][1];
            z += off[side][2];
        }
        return new int[] {x, y, z};
    }

    /**
     * Unlike the game's check, only the target's material and the block's own rule count here; an
     * entity standing in the cell does not stop placement.
     */
    private boolean canPlace(World world, int x, int y, int z, int side, ItemStack stack) {
        return world.func_147439_a(x, y, z).func_149688_o().func_76222_j()
                && field_150939_a.func_149705_a(world, x, y, z, side, stack);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        int[] at = target(world, x, y, z, side);
        if (stack.field_77994_a == 0 || !player.func_82247_a(at[0], at[1], at[2], side, stack)
                || !canPlace(world, at[0], at[1], at[2], side, stack)) {
            return false;
        }
        int meta = field_150939_a.func_149660_a(world, at[0], at[1], at[2], side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
        if (placeBlockAt(stack, player, world, at[0], at[1], at[2], side, hitX, hitY, hitZ, meta)) {
            // No placement sound is played here, unlike the game.
            --stack.field_77994_a;
        }
        return true;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
        if (!world.func_147465_d(x, y, z, field_150939_a, metadata, 3)) {
            return false;
        }
        // The game also calls the block's post-placement hook here with the metadata; this stub
        // does not.
        if (world.func_147439_a(x, y, z) == field_150939_a) {
            field_150939_a.func_149689_a(world, x, y, z, player, stack);
        }
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack stack) {
        int[] at = target(world, x, y, z, side);
        return canPlace(world, at[0], at[1], at[2], side, stack);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return field_150939_a.func_149739_a();
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        return field_150939_a.func_149691_a(1, meta);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        field_150939_a.func_149666_a(item, tab, list);
    }
}
