package info.welmenia.moredyes.world.feature;

import cpw.mods.fml.common.registry.GameRegistry;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.item.MDItemDye;
import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Misgenerated trees left dyes and dyed tree items whose damage is the global colour index
 * rather than a shade of their own set. Such a stack is moved to the set and shade that index
 * names.
 */
public final class MisgeneratedTrees
{
	/** The tree kinds made once per colour set. */
	private static final String[] TREE_KINDS = { "Log", "Leaf", "Sapling" };

	private MisgeneratedTrees()
	{
	}

	/**
	 * The repaired copy of a dye or dyed tree stack whose damage lies outside its set's shades,
	 * or null when the stack is fine, of another item, or its damage names no colour at all.
	 */
	public static ItemStack fix(ItemStack stack)
	{
		if (stack == null)
		{
			return null;
		}
		Item item = stack.func_77973_b();
		int set = -1;
		String kind = null;
		if (item instanceof MDItemDye)
		{
			set = ((MDItemDye) item).set;
		}
		else
		{
			for (int s = 0; s < MDBlock.colors.length && set < 0; s++)
			{
				for (String k : TREE_KINDS)
				{
					if (item != null && item == GameRegistry.findItem("moredyes", MDBlock.colors[s] + "Mix" + k))
					{
						set = s;
						kind = k;
					}
				}
			}
		}
		int damage = stack.func_77960_j();
		// Damage inside the set is fine; negative damage or damage past every colour names none.
		if (set < 0 || damage < MDBlock.colorStrings[set].length || damage >= ColorIndex.count())
		{
			return null;
		}
		int newSet = ColorIndex.set(damage);
		Item fixed = kind == null ? MDItem.dye[newSet] : GameRegistry.findItem("moredyes", MDBlock.colors[newSet] + "Mix" + kind);
		if (fixed == null)
		{
			return null;
		}
		ItemStack repaired = new ItemStack(fixed, stack.field_77994_a, ColorIndex.shade(damage));
		repaired.func_77982_d(stack.func_77978_p());
		return repaired;
	}
}
