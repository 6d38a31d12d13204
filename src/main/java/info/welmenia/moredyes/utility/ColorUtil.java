package info.welmenia.moredyes.utility;

public final class ColorUtil
{
	private ColorUtil()
	{
	}

	/** The RGB of the shade at meta; white (no tint) when meta lies outside the shades. */
	public static int shade(String[] shades, int meta)
	{
		return meta >= 0 && meta < shades.length ? Integer.parseInt(shades[meta], 16) : 0xFFFFFF;
	}
}
