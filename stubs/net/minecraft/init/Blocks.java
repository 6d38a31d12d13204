package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockFlowerPot;
import net.minecraft.block.BlockPistonMoving;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.IBlockAccess;

/** Stand-in for Minecraft 1.7.10's vanilla blocks that More Dyes names, registered with items. */
public class Blocks {
    public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a) {
        @Override
        public boolean func_149662_c() {
            return false;
        }
    }, false);
    /**
     * The game gives most vanilla blocks their own classes, such as BlockStone or BlockDirt, where
     * these are mostly plain Block objects.
     */
    public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e), true);
    public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b), true);
    public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c), true);
    public static final Block field_150344_f = reg("planks", new Block(Material.field_151575_d) {
        @Override
        public int func_149692_a(int meta) {
            return meta;
        }
    }, true);
    public static final Block field_150342_X = reg("bookshelf", new Block(Material.field_151575_d), true);
    /**
     * The game's glass is BlockGlass, not a stained-glass block.
     */
    public static final Block field_150359_w = reg("glass", new BlockStainedGlass(Material.field_151592_s) {
        @Override
        public int func_149692_a(int meta) {
            return 0;
        }
    }, true);
    public static final Block field_150325_L = reg("wool", new Block(Material.field_151580_n) {
        @Override
        public int func_149692_a(int meta) {
            return meta;
        }
    }, true);
    /**
     * The game's cauldron item is an ItemReed that places the block, not the ItemBlock registered
     * here.
     */
    public static final BlockCauldron field_150383_bp = reg("cauldron", new BlockCauldron(), true);
    public static final BlockBed field_150324_C = reg("bed", new BlockBed(), false);
    public static final Block field_150451_bO = reg("redstone_block", new Block(Material.field_151573_f) {
        @Override
        public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
            return 15;
        }
    }, true);
    public static final BlockPistonMoving field_150326_M = reg("piston_extension", new BlockPistonMoving(), false);
    public static final BlockFlowerPot field_150457_bL = reg("flower_pot", new BlockFlowerPot(), false);

    private static <T extends Block> T reg(String name, T block, boolean item) {
        Block.field_149771_c.func_148756_a("minecraft:" + name, block.func_149663_c(name));
        if (item) {
            Item.field_150901_e.func_148756_a("minecraft:" + name, new ItemBlock(block));
        }
        return block;
    }
}
