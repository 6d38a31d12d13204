/*
 * Places and renders a two-block dyed bed. Stack meta picks the sheet color from ColorIndex, and
 * BedWood reads the frame wood from the stack. Placement works only on a top face, and only when
 * field_72995_K is false. It fills the cell above the click and then the neighbor chosen from the
 * player's yaw, copying the stack into each TileEntityMDBed through setValues. Rendering draws
 * MDBlockDyedBed.LAYERS passes, taking sheet, pillow or frame icons registered in func_94581_a and
 * tinting the sheet and dyed frames.
 */
package info.welmenia.moredyes.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.MoreDyes;
import info.welmenia.moredyes.block.BedWood;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.MDBlockDyedBed;
import info.welmenia.moredyes.block.tileentity.TileEntityMDBed;
import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class MDItemDyedBed extends Item {
    public MDItemDyedBed() {
        this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_77625_d(1);
        this.func_77655_b("moredyes.bed");
        this.func_77637_a(MoreDyes.tabTrees);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Vanilla-wood beds reuse the name item.bed; every other stack gets the base name with its
        // meta appended.
        if (BedWood.isVanilla(stack)) {
            return "item.bed";
        }
        return super.func_77667_c(stack) + "_" + stack.func_77960_j();
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) {
            // When field_72995_K is true the use is reported as handled, but nothing is placed.
            return true;
        }
        if (side != 1) {
            return false;
        }
        // The first bed block goes in the cell above the clicked top face.
        y++;

        // determine relative bed placement
        int direction = MathHelper.func_76128_c((((player.field_70177_z * 4F) / 360F) + 0.5D)) & 3;
        int dx = direction == 1 ? -1 : direction == 3 ? 1 : 0;
        int dz = direction == 0 ? 1 : direction == 2 ? -1 : 0;

        // Before anything is placed, both cells must pass func_82247_a and func_147437_c, and the
        // cell below each must pass World.func_147466_a.
        if (!player.func_82247_a(x, y, z, side, stack) || !player.func_82247_a(x + dx, y, z + dz, side, stack)) {
            return false;
        }
        if (!world.func_147437_c(x, y, z) || !world.func_147437_c(x + dx, y, z + dz)) {
            return false;
        }
        if (!World.func_147466_a(world, x, y - 1, z) || !World.func_147466_a(world, x + dx, y - 1, z + dz)) {
            return false;
        }

        world.func_147465_d(x, y, z, MDBlock.bed, direction, 3);
        setValues(world, x, y, z, stack);

        // The partner block, with meta direction + 8, is placed only if the first cell really
        // became MDBlock.bed. One item is consumed either way.
        if (world.func_147439_a(x, y, z) == MDBlock.bed) {
            world.func_147465_d(x + dx, y, z + dz, MDBlock.bed, direction + 8, 3);
            setValues(world, x + dx, y, z + dz, stack);
        }
        stack.field_77994_a--;
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        for (int meta = 0; meta < ColorIndex.count(); meta++) {
            list.add(new ItemStack(item, 1, meta));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77623_v() {
        return true;
    }

    @Override
    public int getRenderPasses(int metadata) {
        // Pass numbers follow the MDBlockDyedBed constants SHEET, PILLOW and FRAME, which the tint
        // and icon methods below test against.
        return MDBlockDyedBed.LAYERS;
    }

    private static String frameWood(ItemStack stack) {
        return BedWood.woodOf(stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack, int pass) {
        if (pass == MDBlockDyedBed.SHEET) {
            // The sheet stays white for vanilla stacks and otherwise takes the ColorIndex color of
            // the meta.
            return BedWood.isVanilla(stack) ? 0xffffff : ColorIndex.rgb(stack.func_77960_j());
        }
        // Only the frame pass of a dyed wood is tinted. Any other pass, or a wood for which
        // BedWood.dyed is negative, gets -1 and so stays white.
        int plank = pass == MDBlockDyedBed.FRAME ? BedWood.dyed(frameWood(stack)) : -1;
        return plank < 0 ? 0xffffff : ColorIndex.rgb(plank);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack stack, int pass) {
        if (pass == MDBlockDyedBed.SHEET) {
            return BedWood.isVanilla(stack) ? vanillaSheet : sheet;
        }
        if (pass == MDBlockDyedBed.PILLOW) {
            return pillow;
        }
        String wood = frameWood(stack);
        int vanilla = BedWood.vanilla(wood);
        // frames holds WOODS.length + 1 icons. A vanilla wood uses its own index, a dyed wood uses
        // the last slot at WOODS.length, and anything else falls back to index 0.
        int icon = vanilla >= 0 ? vanilla : BedWood.dyed(wood) >= 0 ? BedWood.WOODS.length : 0;
        return frames[icon];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int damage, int pass) {
        // Without a stack to read the wood from, the frame pass always uses frames[0].
        return pass == MDBlockDyedBed.SHEET ? sheet : pass == MDBlockDyedBed.PILLOW ? pillow : frames[0];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        return sheet;
    }

    @SideOnly(Side.CLIENT)
    private IIcon sheet;
    @SideOnly(Side.CLIENT)
    private IIcon vanillaSheet;
    @SideOnly(Side.CLIENT)
    private IIcon pillow;
    @SideOnly(Side.CLIENT)
    private IIcon[] frames;

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        sheet = TintedTextures.register(iconRegister, "bed/item");
        vanillaSheet = TintedTextures.register(iconRegister, "bed/item_vanilla");
        pillow = TintedTextures.register(iconRegister, "bed/item_pillow");
        frames = new IIcon[BedWood.WOODS.length + 1];
        for (int i = 0; i <= BedWood.WOODS.length; i++) {
            // Slots 0 to WOODS.length - 1 follow WOODS order, and the last slot holds the dyed
            // frame, matching the indices getIcon computes.
            String wood = i < BedWood.WOODS.length ? BedWood.WOODS[i] : "dyed";
            frames[i] = TintedTextures.register(iconRegister, "bed/item_frame_" + wood);
        }
    }

    private static void setValues(World world, int x, int y, int z, ItemStack item) {
        TileEntity entity = world.func_147438_o(x, y, z);
        // Positions without a TileEntityMDBed are skipped. Otherwise the stack is copied in and
        // func_147471_g is called for that position.
        if (entity instanceof TileEntityMDBed) {
            TileEntityMDBed bed = (TileEntityMDBed) entity;
            bed.setItemValues(item);
            world.func_147471_g(x, y, z);
        }
    }
}
