/*
 * Holds the mod's options as static fields that keep their initial values until init reads the
 * file. Each default passed to the read matches the field's initial value, so a missing entry
 * changes nothing. The three compat options stay private and are read only through methods that
 * also require the other mod to be loaded.
 */
package info.welmenia.moredyes.handler;

import cpw.mods.fml.common.Loader;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler
{
	/**
	 * Public, and null until init runs.
	 */
	public static Configuration configuration;

	public static boolean preventMobSpawning = false;
	public static boolean wood_bed_frames = true;
	public static boolean worldgen_flower = true;
	public static boolean worldgen_tree = true;
	public static boolean worldgen_granite = true;
	public static boolean worldgen_diorite = true;
	public static boolean worldgen_andesite = true;

	private static boolean compat_ironchest = true;
	private static boolean compat_storagedrawers = true;
	private static boolean compat_etfuturum = true;

	public ConfigHandler()
	{
	}

	/** Reads the config file, writing it back with any option it lacked. */
	public static void init(File configFile)
	{
		configuration = new Configuration(configFile);
		String general = Configuration.CATEGORY_GENERAL;
		// Each call returns the stored value, or the given default when the key is absent, and
		// adds that key to the file.
		preventMobSpawning = configuration.getBoolean("preventMobSpawning", general, false, "No creature spawns on dyed blocks");
		wood_bed_frames = configuration.getBoolean("wood_bed_frames", general, true, "Crafted beds take the wood of their planks");
		worldgen_flower = configuration.getBoolean("worldgen_flower", general, true, "Generate dyed flowers");
		worldgen_tree = configuration.getBoolean("worldgen_tree", general, true, "Generate dyed trees");
		worldgen_granite = configuration.getBoolean("worldgen_granite", general, true, "Generate granite");
		worldgen_diorite = configuration.getBoolean("worldgen_diorite", general, true, "Generate diorite");
		worldgen_andesite = configuration.getBoolean("worldgen_andesite", general, true, "Generate andesite");
		compat_ironchest = configuration.getBoolean("compat_ironchest", general, true, "Dyed iron chests when Iron Chest is present");
		compat_storagedrawers = configuration.getBoolean("compat_storagedrawers", general, true, "Dyed drawers when Storage Drawers is present");
		compat_etfuturum = configuration.getBoolean("compat_etfuturum", general, true, "Dyed shulker boxes when Et Futurum is present");
		if (configuration.hasChanged())
		{
			configuration.save();
		}
	}

	public static boolean ironChests()
	{
		// Both must hold: with the option true but Iron Chest not loaded, this is false. The mod
		// id string must match Iron Chest's exactly.
		return compat_ironchest && Loader.isModLoaded("IronChest");
	}

	public static boolean storageDrawers()
	{
		// Same rule as ironChests, for Storage Drawers.
		return compat_storagedrawers && Loader.isModLoaded("StorageDrawers");
	}

	public static boolean etFuturum()
	{
		return compat_etfuturum && Loader.isModLoaded("etfuturum");
	}
}
