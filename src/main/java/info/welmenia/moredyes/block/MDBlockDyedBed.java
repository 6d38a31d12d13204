/*
 * Makes a two-block bed whose colours and frame wood come from a TileEntityMDBed at each position
 * rather than from block metadata. The colour and icon methods both switch on
 * ILayeredBlock.RenderLayer.current, so one position is drawn as sheet, pillow and frame layers
 * with separate textures and tints. Icons live in arrays indexed by half and part that
 * func_149651_a must fill before any icon lookup. Drops, pick-block and the item spawned when the
 * partner half disappears all come from stack(), which prefers the tile entity's own item stack.
 */
package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.block.tileentity.TileEntityMDBed;
import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MDBlockDyedBed extends BlockBed {

    /**
     * Order matters: icon() computes part 0, 1 or 2 and uses it to index the arrays built from
     * this table.
     */
    private static final String[] PARTS = {"top", "end", "side"};

    /**
     * Layer ids compared against RenderLayer.current in the colour and icon switches; LAYERS is
     * their count.
     */
    public static final int SHEET  = 0;
    public static final int PILLOW = 1;
    public static final int FRAME  = 2;
    public static final int LAYERS = 3;

    /**
     * Each array is indexed [half][part], with half 1 being the one for which func_149975_b is
     * true and using the "head_" textures.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[][] sheet;
    @SideOnly(Side.CLIENT)
    private IIcon[][] vanillaSheet;
    @SideOnly(Side.CLIENT)
    private IIcon[][] pillow;
    /**
     * First index is the wood: one slot per BedWood.WOODS entry plus a final slot for dyed wood.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[][][] frames;

    public MDBlockDyedBed() {
        func_149711_c(0.2F);
        func_149649_H();
        func_149663_c("moredyes.bed");
    }

    @Override
    public boolean isBed(IBlockAccess world, int x, int y, int z, EntityLivingBase player) {
        return true;
    }

    @Override
    public boolean hasTileEntity(int meta) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int meta) {
        return new TileEntityMDBed();
    }

    /**
     * Gives null when the tile entity is missing or of another class, so every caller has to
     * handle null.
     */
    private static TileEntityMDBed bed(IBlockAccess world, int x, int y, int z) {
        TileEntity te = world.func_147438_o(x, y, z);
        return te instanceof TileEntityMDBed ? (TileEntityMDBed) te : null;
    }

    private static String frameWood(TileEntityMDBed bed) {
        return bed == null ? null : bed.getWood();
    }

    /**
     * Without a tile entity, falls back to a single MDItem.bed whose damage is TileColor.get at
     * this position.
     */
    private static ItemStack stack(IBlockAccess world, int x, int y, int z) {
        TileEntityMDBed bed = bed(world, x, y, z);
        return bed != null ? bed.getItemStack() : new ItemStack(MDItem.bed, 1, TileColor.get(world, x, y, z));
    }

    @Override
    public int func_149645_b() {
        return RenderIds.bed;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        TileEntityMDBed bed = bed(world, x, y, z);
        switch (ILayeredBlock.RenderLayer.current) {
            case PILLOW:
                return 0xFFFFFF;
            case FRAME: {
                int dyed = BedWood.dyed(frameWood(bed));
                return dyed < 0 ? 0xFFFFFF : ColorIndex.rgb(dyed);
            }
            default:
                return bed != null && bed.isVanilla() ? 0xFFFFFF : TileColor.rgb(world, x, y, z);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149741_i(int meta) {
        return 0xFFFFFF;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        return icon(side, meta, null);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return icon(side, world.func_72805_g(x, y, z), bed(world, x, y, z));
    }

    @SideOnly(Side.CLIENT)
    private IIcon icon(int side, int meta, TileEntityMDBed bed) {
        int layer = ILayeredBlock.RenderLayer.current;
        String wood = frameWood(bed);
        int vanillaWood = BedWood.vanilla(wood);
        if (side == 0) {
            if (layer == FRAME) {
                int dyed = BedWood.dyed(wood);
                // ColorIndex.set picks the plank block and ColorIndex.shade picks its meta, both
                // from the same dyed index.
                if (dyed >= 0 && MDBlock.plank[ColorIndex.set(dyed)] != null)
                    return MDBlock.plank[ColorIndex.set(dyed)].func_149691_a(0, ColorIndex.shade(dyed));
                return Blocks.field_150344_f.func_149691_a(0, Math.max(0, vanillaWood));
            } else if (layer >= 0)
                return null;
            side = 1;
        }
        int direction = Direction.field_71584_h[func_149895_l(meta)][side];
        int head = func_149975_b(meta) ? 1 : 0;
        // Head half with direction 2, or the other half with direction 3, gives 1 ("end").
        // Directions 4 and 5 give 2 ("side"). Anything else gives 0 ("top"). For example, the
        // non-head half at direction 3 uses part 1.
        int part = (head == 1 && direction == 2) || (head == 0 && direction == 3) ? 1 : (direction == 4 || direction == 5 ? 2 : 0);
        switch (layer) {
            case PILLOW: return pillow[head][part];
            // Vanilla wood uses its own slot, dyed wood uses the last slot (WOODS.length), and a
            // bed with neither uses slot 0.
            case FRAME:  return frames[vanillaWood >= 0 ? vanillaWood : (BedWood.dyed(wood) >= 0 ? BedWood.WOODS.length : 0)][head][part];
            default:     return (bed != null && bed.isVanilla() ? vanillaSheet : sheet)[head][part];
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        sheet = new IIcon[2][PARTS.length];
        vanillaSheet = new IIcon[2][PARTS.length];
        pillow = new IIcon[2][PARTS.length];
        frames = new IIcon[BedWood.WOODS.length + 1][2][PARTS.length];
        for (int half = 0; half < 2; half++)
            for (int part = 0; part < PARTS.length; part++) {
                // Keys look like "bed/head_top", with suffixes "_vanilla", "_pillow" and "_frame_"
                // plus a wood name, or "dyed" for the final frame slot.
                String key = "bed/" + (half == 1 ? "head_" : "feet_") + PARTS[part];
                sheet[half][part] = TintedTextures.register(register, key);
                vanillaSheet[half][part] = TintedTextures.register(register, key + "_vanilla");
                pillow[half][part] = TintedTextures.register(register, key + "_pillow");
                for (int wood = 0; wood <= BedWood.WOODS.length; wood++)
                    frames[wood][half][part] = TintedTextures.register(register, key + "_frame_" + (wood < BedWood.WOODS.length ? BedWood.WOODS[wood] : "dyed"));
            }
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        // Only the half where func_149975_b is false contributes, so breaking a bed yields one
        // item, not two.
        if (!func_149975_b(meta))
            drops.add(stack(world, x, y, z));
        return drops;
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        int meta = world.func_72805_g(x, y, z);
        int direction = func_149895_l(meta);
        // Each half checks its partner one step away using the field_149981_a offsets, minus for
        // the head half and plus for the other, and removes itself once the partner is no longer
        // this block.
        if (func_149975_b(meta)) {
            if (world.func_147439_a(x - field_149981_a[direction][0], y, z - field_149981_a[direction][1]) != this)
                world.func_147468_f(x, y, z);
        } else if (world.func_147439_a(x + field_149981_a[direction][0], y, z + field_149981_a[direction][1]) != this) {
            // Taken before func_147468_f clears this position, so the lookup still finds the bed's
            // tile entity.
            ItemStack stack = stack(world, x, y, z);
            world.func_147468_f(x, y, z);
            // The item is spawned only when field_72995_K is false and the doTileDrops game rule
            // is on.
            if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops")) {
                EntityItem entity = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack);
                entity.field_145804_b = 10;
                world.func_72838_d(entity);
            }
        }
    }

    @Override
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        // When the block will be harvested, it is left in place and true is returned.
        // func_149636_a clears it after super runs, so getDrops can still read the tile entity.
        return willHarvest || super.removedByPlayer(world, player, x, y, z, false);
    }

    @Override
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        super.func_149636_a(world, player, x, y, z, meta);
        world.func_147468_f(x, y, z);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z){
        return MDItem.bed;
    }
	
    /**
     * Returns the same stack that getDrops produces, so pick-block keeps the bed's colour and
     * wood.
     */
    @Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		return stack(world, x, y, z);
	}
}
