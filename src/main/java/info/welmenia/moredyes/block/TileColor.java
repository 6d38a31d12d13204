package info.welmenia.moredyes.block;

import info.welmenia.moredyes.utility.ColorIndex;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Holds the global colour index of a block whose metadata is taken by something else. The field
 * and NBT key are both "color", the name dynmap asks for.
 */
public class TileColor extends TileEntity
{
	public int color;

	/** The colour at the position, 0 where no TileColor stands. */
	public static int get(IBlockAccess world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		return tile instanceof TileColor ? ((TileColor) tile).color : 0;
	}

	public static void set(World world, int x, int y, int z, int color)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileColor)
		{
			((TileColor) tile).color = color;
			tile.func_70296_d();
			world.func_147471_g(x, y, z);
		}
	}

	public static int rgb(IBlockAccess world, int x, int y, int z)
	{
		return ColorIndex.rgb(get(world, x, y, z));
	}

	/** One stack per colour index. */
	@SuppressWarnings("unchecked")
	public static void addSubBlocks(Item item, List list)
	{
		for (int color = 0; color < ColorIndex.count(); color++)
		{
			list.add(new ItemStack(item, 1, color));
		}
	}

	@Override
	public boolean canUpdate()
	{
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		this.color = tag.func_74762_e("color");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("color", this.color);
	}

	/** Clients get the colour with the block. */
	@Override
	public Packet func_145844_m()
	{
		return describe(this);
	}

	/** The packet that gives clients all the tile saves, its colour with the rest. */
	public static Packet describe(TileEntity tile)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tile.func_145841_b(tag);
		return new S35PacketUpdateTileEntity(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		this.func_145839_a(packet.func_148857_g());
	}
}
