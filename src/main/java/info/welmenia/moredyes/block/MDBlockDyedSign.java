package info.welmenia.moredyes.block;

import info.welmenia.moredyes.block.tileentity.TileEntityMDSign;
import info.welmenia.moredyes.item.MDItem;

import java.util.ArrayList;

import net.minecraft.block.BlockSign;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** A dyed sign, standing or on a wall; its colour is in its TileEntityMDSign. */
public class MDBlockDyedSign extends BlockSign {

	public MDBlockDyedSign(boolean standing) {
		super(TileEntityMDSign.class, standing);
		this.func_149711_c(1.0F);
		this.func_149672_a(field_149766_f);
		this.func_149649_H();
		this.func_149663_c("moredyes.sign");
	}

	/** The dyed sign item of the sign's colour. */
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		TileEntity tile = world.func_147438_o(x, y, z);
		drops.add(new ItemStack(MDItem.sign, 1, tile instanceof TileEntityMDSign ? ((TileEntityMDSign) tile).getColor() : 0));
		return drops;
	}

	/** The dyed sign item of the sign's colour, as it drops. */
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		return this.getDrops(world, x, y, z, world.func_72805_g(x, y, z), 0).get(0);
	}

	@Override
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
		// Kept until func_149636_a, so the drops can still read the tile's colour.
		return willHarvest || super.removedByPlayer(world, player, x, y, z, false);
	}

	@Override
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		super.func_149636_a(world, player, x, y, z, meta);
		world.func_147468_f(x, y, z);
	}
}
