package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's sign block, standing or on a wall, drawn by its tile renderer. */
public class BlockSign extends Block implements ITileEntityProvider {
    private final Class<? extends TileEntity> tileClass;
    protected final boolean field_149967_b;

    /**
     * Drops come from Block's func_149650_a here, not the sign item that the game's sign drops.
     */
    public BlockSign(Class<? extends TileEntity> tileClass, boolean standing) {
        super(Material.field_151575_d);
        this.tileClass = tileClass;
        this.field_149967_b = standing;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        try {
            return tileClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int func_149645_b() {
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
}
