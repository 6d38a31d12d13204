package info.welmenia.moredyes.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.IIcon;

/** A block drawn in layers, each with its own icon and colour. */
public interface ILayeredBlock
{
	int getLayerCount();

	/** The icon of the layer on that side, or null when the layer has nothing there. */
	@SideOnly(Side.CLIENT)
	IIcon getLayerIcon(int side, int meta, int layer);

	int getLayerColor(int meta, int layer);

	/** Drawn as crossed squares rather than a cube. */
	boolean isPlant();

	/** The layer the layered renderer is drawing. */
	final class RenderLayer
	{
		/** Negative while no layered pass runs. */
		public static int current = -1;

		private RenderLayer()
		{
		}
	}
}
