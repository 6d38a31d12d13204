package info.welmenia.moredyes.world.gen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** Veins of a block in the stone of each chunk, while its flag holds. */
public class StoneGenerator implements IWorldGenerator
{
	private static final int VEINS = 2;
	private static final int MAX_HEIGHT = 80;

	private final Supplier<Block> block;
	private final Supplier<Boolean> enabled;

	public StoneGenerator(Supplier<Block> block, Supplier<Boolean> enabled)
	{
		this.block = block;
		this.enabled = enabled;
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider)
	{
		Block vein = this.block.get();
		if (vein == null || !this.enabled.get())
		{
			return;
		}
		// FML seeds every generator of a chunk alike; the block's name sets this one apart, so
		// granite, diorite and andesite do not take the same veins.
		random = new Random(random.nextLong() ^ Block.field_149771_c.func_148750_c(vein).hashCode());
		for (int i = 0; i < VEINS; i++)
		{
			int x = random.nextInt(16), y = random.nextInt(MAX_HEIGHT), z = random.nextInt(16);
			int size = 8 + random.nextInt(8);
			// A random walk inside the chunk, turning the stone it meets.
			for (int step = 0; step < size; step++)
			{
				int wx = chunkX * 16 + x, wz = chunkZ * 16 + z;
				if (world.func_147439_a(wx, y, wz) == Blocks.field_150348_b)
				{
					world.func_147465_d(wx, y, wz, vein, 0, 2);
				}
				int axis = random.nextInt(3), way = random.nextBoolean() ? 1 : -1;
				x = axis == 0 ? Math.max(0, Math.min(15, x + way)) : x;
				y = axis == 1 ? Math.max(1, Math.min(MAX_HEIGHT, y + way)) : y;
				z = axis == 2 ? Math.max(0, Math.min(15, z + way)) : z;
			}
		}
	}
}
