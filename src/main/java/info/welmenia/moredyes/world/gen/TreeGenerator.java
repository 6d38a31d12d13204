package info.welmenia.moredyes.world.gen;

import cpw.mods.fml.common.IWorldGenerator;

import info.welmenia.moredyes.block.MDBlock;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** Grows, in some chunks, a small tree of dyed logs and leaves of one shade. */
public class TreeGenerator implements IWorldGenerator
{
	/** One chunk in this many gets a tree. */
	private static final int RARITY = 3;

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider)
	{
		if (random.nextInt(RARITY) != 0)
		{
			return;
		}
		// Kept two blocks in from the chunk's edge, so the leaves stay inside it.
		int x = chunkX * 16 + 2 + random.nextInt(12);
		int z = chunkZ * 16 + 2 + random.nextInt(12);
		int y = world.func_72976_f(x, z);
		if (world.func_147439_a(x, y - 1, z) != Blocks.field_150349_c)
		{
			return;
		}
		int set = random.nextInt(MDBlock.colors.length);
		int shade = random.nextInt(MDBlock.colorStrings[set].length);
		int height = 4 + random.nextInt(2);
		for (int dy = height - 2; dy <= height; dy++)
		{
			int radius = dy == height ? 1 : 2;
			for (int dx = -radius; dx <= radius; dx++)
			{
				for (int dz = -radius; dz <= radius; dz++)
				{
					if (world.func_147437_c(x + dx, y + dy, z + dz))
					{
						world.func_147465_d(x + dx, y + dy, z + dz, MDBlock.leaf[set], shade, 2);
					}
				}
			}
		}
		for (int dy = 0; dy < height; dy++)
		{
			world.func_147465_d(x, y + dy, z, MDBlock.log[set], shade, 2);
		}
	}
}
