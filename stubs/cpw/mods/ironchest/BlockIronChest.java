/*
 * Any meta gives this one tile, unlike Iron Chest's per-type tiles.
 */
package cpw.mods.ironchest;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Stand-in for Iron Chest's chest block: its metadata is the chest type, 0 for iron. */
public class BlockIronChest extends Block implements ITileEntityProvider {
    public BlockIronChest() {
        super(Material.field_151573_f);
        func_149711_c(3.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityIronChest();
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return 22;
    }
}
