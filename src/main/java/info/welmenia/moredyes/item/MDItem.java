/*
 * Holds the mod's item instances in static fields. initialize builds one dye per MDBlock color
 * plus a sign and a bed, register adds them to the game registry, and registerOreDict lists each
 * dye under two ore names. initialize must run before the other two, because both iterate dye.
 */
package info.welmenia.moredyes.item;

import cpw.mods.fml.common.registry.GameRegistry;

import info.welmenia.moredyes.block.MDBlock;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class MDItem
{
	public static Item[] dye;
	public static Item sign;
	public static Item bed;

	public MDItem()
	{
	}

	public static void initialize()
	{
		dye = new Item[MDBlock.colors.length];
		// dye is indexed in step with MDBlock.colors, so colorStrings needs at least as many
		// entries as colors.
		for (int i = 0; i < MDBlock.colors.length; ++i)
		{
			dye[i] = new MDItemDye(MDBlock.colorStrings[i], MDBlock.colors[i], i);
		}
		sign = new MDItemDyedSign();
		bed = new MDItemDyedBed();
	}

	public static void register()
	{
		for (Item item : dye)
		{
			// Each dye is registered under the name its own func_77658_a returns.
			GameRegistry.registerItem(item, item.func_77658_a());
		}
		GameRegistry.registerItem(sign, "sign");
		GameRegistry.registerItem(bed, "dyedBed");
	}

	public static void registerOreDict()
	{
		for (Item item : dye)
		{
			// Wildcard metadata lets every damage value of a dye match both ore names.
			OreDictionary.registerOre("dye", new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE));
			OreDictionary.registerOre("moredyesDye", new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE));
		}
	}
}
