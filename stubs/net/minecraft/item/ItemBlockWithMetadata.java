package net.minecraft.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

/** Stand-in for Minecraft 1.7.10's item block whose damage is the placed metadata. */
public class ItemBlockWithMetadata extends ItemBlock {
    private final Block iconBlock;

    public ItemBlockWithMetadata(Block block, Block iconBlock) {
        super(block);
        this.iconBlock = iconBlock;
        // Both calls do nothing in this stub's Item, unlike the game.
        func_77656_e(0);
        func_77627_a(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        return iconBlock.func_149691_a(2, meta);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }
}
