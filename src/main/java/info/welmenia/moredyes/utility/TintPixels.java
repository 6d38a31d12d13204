package info.welmenia.moredyes.utility;

/**
 * Per-pixel rules that turn the game's textures into the mod's: greyed parts take the colour
 * multiplier's tint, kept parts stay as they are. Pixels are ARGB.
 */
public final class TintPixels
{
	private TintPixels()
	{
	}

	private static int luminance(int px)
	{
		return (((px >> 16) & 0xFF) * 30 + ((px >> 8) & 0xFF) * 59 + (px & 0xFF) * 11) / 100;
	}

	private static int opaqueGrey(int px, int level)
	{
		return (px & 0xFF000000) | level << 16 | level << 8 | level;
	}

	/** The pixel's brightness as grey, alpha kept. */
	public static int grey(int px)
	{
		return opaqueGrey(px, luminance(px));
	}

	/** Grey moved toward white: its distance from white divided by factor, so tints stay light. */
	public static int greyBrighter(int px, float factor)
	{
		return opaqueGrey(px, 255 - Math.round((255 - luminance(px)) / factor));
	}

	/** A visible pixel whose green outweighs its red and blue, as stems and leaves are. */
	public static boolean isGreen(int px)
	{
		int r = (px >> 16) & 0xFF, g = (px >> 8) & 0xFF, b = px & 0xFF;
		return (px >>> 24) != 0 && g > r && g > b;
	}

	/**
	 * Whether a visible pixel of a piston texture of the given width belongs to its untinted
	 * trim: on the side, the stone below the wooden band of the top quarter; on the inner face,
	 * the rod's end in the middle quarter; the bottom is all trim.
	 */
	public static boolean isPistonTrim(int px, int x, int y, int size, boolean side, boolean inner)
	{
		if ((px >>> 24) == 0)
		{
			return false;
		}
		if (side)
		{
			return y >= size / 4;
		}
		if (inner)
		{
			return x >= size * 3 / 8 && x < size * 5 / 8 && y >= size * 3 / 8 && y < size * 5 / 8;
		}
		return true;
	}

	/**
	 * A metal chest texture split in two: its metal trim (pixels of little colour, at least as
	 * bright as the texture's average) stays, its panels are greyed for the tint.
	 */
	public static class MetalChest
	{
		private final int average;

		public MetalChest(int[] pixels, int width, int height)
		{
			long sum = 0;
			int count = 0;
			for (int i = 0; i < Math.min(pixels.length, width * height); i++)
			{
				if ((pixels[i] >>> 24) != 0)
				{
					sum += luminance(pixels[i]);
					count++;
				}
			}
			this.average = count == 0 ? 0 : (int) (sum / count);
		}

		private boolean metal(int px)
		{
			int r = (px >> 16) & 0xFF, g = (px >> 8) & 0xFF, b = px & 0xFF;
			int spread = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
			return (px >>> 24) != 0 && spread < 24 && luminance(px) >= this.average;
		}

		/** The greyed panel pixel, 0 on the trim. */
		public int panel(int px, int x, int y)
		{
			return (px >>> 24) == 0 || this.metal(px) ? 0 : grey(px);
		}

		/** The trim pixel as it is, 0 on the panels. */
		public int trim(int px, int x, int y)
		{
			return this.metal(px) ? px : 0;
		}
	}
}
