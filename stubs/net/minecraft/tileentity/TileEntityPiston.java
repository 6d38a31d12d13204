package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * Stand-in for Minecraft 1.7.10's moving block: after two ticks in motion the block it carries
 * takes its place.
 */
public class TileEntityPiston extends TileEntity {
    private Block storedBlock;
    private int storedMetadata;
    private int storedOrientation;
    private boolean extending;
    private float progress;

    public TileEntityPiston() {
    }

    /**
     * The head argument is ignored here; the game's tile keeps it to decide whether the piston
     * head is drawn.
     */
    public TileEntityPiston(Block block, int meta, int facing, boolean extending, boolean head) {
        this.storedBlock = block;
        this.storedMetadata = meta;
        this.storedOrientation = facing;
        this.extending = extending;
    }

    public Block func_145861_a() {
        return storedBlock;
    }

    @Override
    public int func_145832_p() {
        return storedMetadata;
    }

    public int func_145864_c() {
        return storedOrientation;
    }

    public boolean func_145868_b() {
        return extending;
    }

    public float func_145860_a(float partialTick) {
        return Math.min(1.0F, progress + partialTick * 0.5F);
    }

    /** Ends the motion at once: the carried block stands where this tile was. */
    public void func_145866_f() {
        if (field_145850_b != null && progress < 2.0F) {
            progress = 2.0F;
            field_145850_b.func_147475_p(field_145851_c, field_145848_d, field_145849_e);
            if (field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e) == Blocks.field_150326_M) {
                field_145850_b.func_147465_d(field_145851_c, field_145848_d, field_145849_e, storedBlock, storedMetadata, 3);
            }
        }
    }

    @Override
    public void func_145845_h() {
        // Unlike the game, nothing in the block's path is pushed while it moves.
        progress += 0.5F;
        if (progress >= 1.0F) {
            func_145866_f();
        }
    }
}
