package ganymedes01.etfuturum.blocks;

import ganymedes01.etfuturum.tileentities.TileEntityShulkerBox;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/** Stand-in for Et Futurum's shulker box: a placed box takes its tier from the stack's Type tag. */
public class BlockShulkerBox extends Block implements ITileEntityProvider {
    /** The icon of each of the sixteen box colours. */
    protected IIcon[] colorIcons = new IIcon[16];

    public BlockShulkerBox() {
        super(Material.field_151576_e);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityShulkerBox();
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileEntityShulkerBox && stack.func_77942_o()) {
            ((TileEntityShulkerBox) tile).type = TileEntityShulkerBox.ShulkerBoxType.VALUES[stack.func_77978_p().func_74771_c("Type")];
        }
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }
}
