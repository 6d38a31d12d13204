package info.welmenia.moredyes.entity;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntitySheep;

/**
 * The mod colour of a sheep's wool, kept in the entity's saved Forge data. A colour is packed as
 * its global colour index plus one, so 0 means none.
 */
public final class SheepColor
{
	static final String KEY = "moredyesColor";

	private final Entity sheep;

	private SheepColor(Entity sheep)
	{
		this.sheep = sheep;
	}

	/** The colour store of a sheep; null for anything else. */
	public static SheepColor of(Entity entity)
	{
		return entity instanceof EntitySheep ? new SheepColor(entity) : null;
	}

	/** The packed colour of a shade, or 0 when the set has no such shade. */
	public static int pack(int set, int shade)
	{
		if (set < 0 || set >= MDBlock.colorStrings.length || shade < 0 || shade >= MDBlock.colorStrings[set].length)
		{
			return 0;
		}
		return ColorIndex.of(set, shade) + 1;
	}

	public int get()
	{
		return sheep.getEntityData().func_74762_e(KEY);
	}

	public void put(int color)
	{
		sheep.getEntityData().func_74768_a(KEY, color);
	}
}
