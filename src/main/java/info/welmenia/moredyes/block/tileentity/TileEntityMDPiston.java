package info.welmenia.moredyes.block.tileentity;

import info.welmenia.moredyes.block.MDBlockDyedPiston;
import info.welmenia.moredyes.block.TileColor;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityPiston;
import net.minecraft.world.World;

/** A block moved by a dyed piston, keeping the colour of the dyed piston part it carries. */
public class TileEntityMDPiston extends TileEntityPiston {
	public int color;

	public TileEntityMDPiston() {
	}

	public TileEntityMDPiston(Block block, int meta, int facing, boolean extending, boolean head, int color) {
		super(block, meta, facing, extending, head);
		this.color = color;
	}

	/** A dyed piston base that lands takes its colour back. */
	@Override
	public void func_145866_f() {
		int x = this.field_145851_c, y = this.field_145848_d, z = this.field_145849_e;
		World world = this.field_145850_b;
		super.func_145866_f();
		if (world != null && world.func_147439_a(x, y, z) instanceof MDBlockDyedPiston) {
			TileColor.set(world, x, y, z, this.color);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.color = tag.func_74762_e("color");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("color", this.color);
	}
}
