/*
 * Makes the extension block for MDBlockDyedPiston, always found one step behind the head against
 * its facing. Removal, neighbour updates and pick-block all go through pistonBehind. Without a
 * base, the head clears itself. With one, it forwards updates to the base or removes the base
 * along with itself. Icons reuse the vanilla piston textures, with bit 8 of the meta selecting the
 * sticky face.
 */
package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.item.SharedBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockPistonExtension;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MDBlockDyedPistonHead extends BlockPistonExtension {
    @SideOnly(Side.CLIENT)
    private IIcon sideIcon;
    @SideOnly(Side.CLIENT)
    private IIcon topIcon;
    @SideOnly(Side.CLIENT)
    private IIcon topStickyIcon;

    public MDBlockDyedPistonHead() {
        func_149663_c("moredyes.pistonHead");
    }

    /**
     * Steps once opposite the facing from func_150085_b using the Facing offset tables. For a
     * facing whose y offset is 1, it checks y - 1. Any other block there gives null.
     */
    private static MDBlockDyedPiston pistonBehind(IBlockAccess world, int x, int y, int z, int meta) {
        int facing = func_150085_b(meta);
        Block block = world.func_147439_a(x - Facing.field_71586_b[facing], y - Facing.field_71587_c[facing], z - Facing.field_71585_d[facing]);
        return block instanceof MDBlockDyedPiston ? (MDBlockDyedPiston) block : null;
    }

    @Override
    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {
        // When player.field_71075_bZ.field_75098_d is set and a base exists, the base is cleared
        // first, so nothing of the piston remains after super handles the head.
        if (player.field_71075_bZ.field_75098_d && pistonBehind(world, x, y, z, meta) != null) {
            int facing = func_150085_b(meta);
            world.func_147468_f(x - Facing.field_71586_b[facing], y - Facing.field_71587_c[facing], z - Facing.field_71585_d[facing]);
        }
        super.func_149681_a(world, x, y, z, meta, player);
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        // After super, a base still standing is handled only when BlockPistonBase.func_150075_c
        // accepts its meta. It is passed to func_149697_b with 0 as the last argument and then
        // cleared.
        super.func_149749_a(world, x, y, z, block, meta);
        MDBlockDyedPiston piston = pistonBehind(world, x, y, z, meta);
        if (piston != null) {
            int facing = func_150085_b(meta);
            int px = x - Facing.field_71586_b[facing], py = y - Facing.field_71587_c[facing], pz = z - Facing.field_71585_d[facing];
            int pistonMeta = world.func_72805_g(px, py, pz);
            if (BlockPistonBase.func_150075_c(pistonMeta)) {
                piston.func_149697_b(world, px, py, pz, pistonMeta, 0);
                world.func_147468_f(px, py, pz);
            }
        }
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        int meta = world.func_72805_g(x, y, z);
        MDBlockDyedPiston piston = pistonBehind(world, x, y, z, meta);
        // A head with no dyed piston base behind it removes itself. Otherwise the update is passed
        // on at the base's coordinates so the base reacts in its place.
        if (piston == null)
            world.func_147468_f(x, y, z);
        else {
            int facing = func_150085_b(meta);
            piston.func_149695_a(world, x - Facing.field_71586_b[facing], y - Facing.field_71587_c[facing], z - Facing.field_71585_d[facing], neighbor);
        }
    }

    @Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        MDBlockDyedPiston piston = pistonBehind(world, x, y, z, world.func_72805_g(x, y, z));
        // The colour is read with colorAt at the head's own coordinates, not the base's. A missing
        // base gives null.
        return piston == null ? null : SharedBlocks.stack(piston, MDBlockDyedPiston.colorAt(world, x, y, z), 1);
	}

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        sideIcon = register.func_94245_a("piston_side");
        topIcon = register.func_94245_a("piston_top_normal");
        topStickyIcon = register.func_94245_a("piston_top_sticky");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        int facing = func_150085_b(meta);
        // The face matching the facing shows the sticky or normal top by bit 8. The opposite face,
        // found through Facing.field_71588_a, also shows the normal top. Facing values of 6 or
        // more skip that lookup and show the side icon.
        return side == facing
            ? ((meta & 8) != 0 ? topStickyIcon : topIcon)
            : (facing < 6 && side == Facing.field_71588_a[facing] ? topIcon : sideIcon);
    }
}
