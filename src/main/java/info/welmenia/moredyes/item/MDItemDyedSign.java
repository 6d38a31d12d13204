/*
 * Places a colored sign whose stack meta becomes the sign's color. func_77648_a moves from the
 * clicked block to the cell next to the clicked face, then places a standing sign on a top face or
 * a wall sign on any other face. It then stores the meta in the TileEntityMDSign and passes that
 * sign to the player's func_146100_a. Rendering tints a single icon by ColorIndex.rgb of the meta,
 * and the creative list shows one stack for each ColorIndex color.
 */
package info.welmenia.moredyes.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.MoreDyes;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.tileentity.TileEntityMDSign;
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

public class MDItemDyedSign extends Item {
    public MDItemDyedSign() {
        this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_77625_d(16);
        this.func_77655_b("moredyes.sign");
        this.func_77637_a(MoreDyes.tabTrees);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack) + "_" + stack.func_77960_j();
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Side 0 is rejected, and the clicked block's material must pass func_76220_a.
        if (side == 0) {
            return false;
        } else if (!world.func_147439_a(x, y, z).func_149688_o().func_76220_a()) {
            return false;
        } else {
            // Side 1 moves up, sides 2 and 3 step along z, side 4 steps to -x, and any other side
            // steps to +x.
            if (side == 1) {
                ++y;
            } else if (side == 2) {
                --z;
            } else if (side == 3) {
                ++z;
            } else if (side == 4) {
                --x;
            } else {
                ++x;
            }

            if (!player.func_82247_a(x, y, z, side, stack)) {
                return false;
            } else if (!MDBlock.standingSign.func_149742_c(world, x, y, z)) {
                return false;
            } else if (world.field_72995_K) {
                return true;
            } else {
                if (side == 1) {
                    // Yaw is turned half a revolution and split into 16 steps, then wrapped by &
                    // 15. Yaw 0 gives floor(8.5) = 8, and yaw 90 gives floor(12.5) = 12.
                    int rotation = MathHelper.func_76128_c((player.field_70177_z + 180.0F) * 16.0F / 360.0F + 0.5D) & 15;
                    world.func_147465_d(x, y, z, MDBlock.standingSign, rotation, 3);
                } else {
                    // A wall sign takes the clicked side as its meta.
                    world.func_147465_d(x, y, z, MDBlock.wallSign, side, 3);
                }

                // Lowering the count leaves the meta unchanged, so the color read below is still
                // right.
                --stack.field_77994_a;
                TileEntity tileentity = world.func_147438_o(x, y, z);

                if (tileentity instanceof TileEntityMDSign) {
                    TileEntityMDSign sign = (TileEntityMDSign) tileentity;
                    sign.setColor(stack.func_77960_j());
                    player.func_146100_a(sign);
                }

                return true;
            }
        }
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
    public int func_82790_a(ItemStack stack, int pass) {
        // The tint ignores pass and comes only from the meta's ColorIndex color.
        return ColorIndex.rgb(stack.func_77960_j());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage) {
        return icon;
    }

    @SideOnly(Side.CLIENT)
    private IIcon icon;

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        icon = TintedTextures.register(iconRegister, "sign");
    }
}
