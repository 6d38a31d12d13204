/*
 * Makes four tries per chunk. Each picks a random column, set, flower kind and shade, and plants
 * that flower only where the column's top cell is air above grass.
 */
package info.welmenia.moredyes.world.gen;

import cpw.mods.fml.common.IWorldGenerator;

import info.welmenia.moredyes.block.MDBlock;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** Scatters small dyed flowers on the grass of each chunk. */
public class FlowerGenerator implements IWorldGenerator
{
	private static final int TRIES = 4;

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider)
	{
		for (int i = 0; i < TRIES; i++)
		{
			int x = chunkX * 16 + random.nextInt(16);
			int z = chunkZ * 16 + random.nextInt(16);
			int y = world.func_72976_f(x, z);
			// Every draw happens before the check, so a failed try uses up the same random numbers
			// as a planted one.
			int set = random.nextInt(MDBlock.colors.length);
			Block flower = MDBlock.flowers[random.nextInt(MDBlock.flowers.length)][set];
			// The shade is drawn within the chosen set's length, so the metadata always names a
			// shade of that set.
			int shade = random.nextInt(MDBlock.colorStrings[set].length);
			if (world.func_147439_a(x, y - 1, z) == Blocks.field_150349_c && world.func_147437_c(x, y, z))
			{
				world.func_147465_d(x, y, z, flower, shade, 2);
			}
		}
	}
}
