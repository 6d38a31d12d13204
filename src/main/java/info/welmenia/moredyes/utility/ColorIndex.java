package info.welmenia.moredyes.utility;

import info.welmenia.moredyes.block.MDBlock;

/**
 * The global colour index: every shade of every set, set by set, so set 1's first shade follows
 * set 0's last. Indexes outside a set or the whole range throw ArrayIndexOutOfBoundsException.
 */
public final class ColorIndex
{
	private ColorIndex()
	{
	}

	public static int count()
	{
		int count = 0;
		for (String[] shades : MDBlock.colorStrings)
		{
			count += shades.length;
		}
		return count;
	}

	public static int of(int set, int shade)
	{
		if (shade < 0 || shade >= MDBlock.colorStrings[set].length)
		{
			throw new ArrayIndexOutOfBoundsException(shade);
		}
		int index = shade;
		for (int i = 0; i < set; i++)
		{
			index += MDBlock.colorStrings[i].length;
		}
		return index;
	}

	public static int set(int index)
	{
		if (index < 0)
		{
			throw new ArrayIndexOutOfBoundsException(index);
		}
		int set = 0;
		// Walks past whole sets; running off the last set throws.
		while (index >= MDBlock.colorStrings[set].length)
		{
			index -= MDBlock.colorStrings[set++].length;
		}
		return set;
	}

	public static int shade(int index)
	{
		return index - of(set(index), 0);
	}

	public static String hex(int index)
	{
		return MDBlock.colorStrings[set(index)][shade(index)];
	}

	public static int rgb(int index)
	{
		return Integer.parseInt(hex(index), 16);
	}
}
