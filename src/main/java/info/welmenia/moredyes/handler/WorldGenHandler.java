/*
 * Registers the mod's world generators with the game registry, each behind its own config flag.
 * Flowers and trees get weight 1, and one stone generator each for granite, diorite and andesite
 * gets weight 0.
 */
package info.welmenia.moredyes.handler;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.world.gen.FlowerGenerator;
import info.welmenia.moredyes.world.gen.StoneGenerator;
import info.welmenia.moredyes.world.gen.TreeGenerator;

public class WorldGenHandler
{
	public WorldGenHandler()
	{
	}

	public static void initializeWorldGen()
	{
		if (ConfigHandler.worldgen_flower)
		{
			registerWorldGen(new FlowerGenerator(), 1);
		}

		if (ConfigHandler.worldgen_tree)
		{
			registerWorldGen(new TreeGenerator(), 1);
		}

		if (ConfigHandler.worldgen_granite)
		{
			// The stone generator receives lambdas rather than values, so the MDBlock block field
			// and its useOwn flag are read each time the generator calls them, not fixed at
			// registration.
			registerWorldGen(new StoneGenerator(() -> MDBlock.granitePlain, () -> MDBlock.useOwnGranite), 0);
		}

		if (ConfigHandler.worldgen_diorite)
		{
			registerWorldGen(new StoneGenerator(() -> MDBlock.dioritePlain, () -> MDBlock.useOwnDiorite), 0);
		}

		if (ConfigHandler.worldgen_andesite)
		{
			registerWorldGen(new StoneGenerator(() -> MDBlock.andesitePlain, () -> MDBlock.useOwnAndesite), 0);
		}
	}

	/**
	 * The weight is passed through unchanged.
	 */
	public static void registerWorldGen(IWorldGenerator worldGenerator, int weightedProbability)
	{
		GameRegistry.registerWorldGenerator(worldGenerator, weightedProbability);
	}
}
