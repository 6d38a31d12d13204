/*
 * A coloured chain block shaped as a thin centred post, drawn as crossed squares and not treated
 * as a full cube.
 */
package info.welmenia.moredyes.block;

import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.world.IBlockAccess;

public class MDBlockChain extends MDBlockColored {

	/**
	 * The bounds run from 0.40625 to 0.59375, a column 0.1875 (3/16) wide centred on 0.5, at full
	 * height.
	 */
	private static final float MIN = 0.40625F;
	private static final float MAX = 0.59375F;

	public MDBlockChain(String[] colors, BlockInfo blockInfo, String colorSet) {
		super(colors, blockInfo, colorSet);
		this.func_149676_a(MIN, 0.0F, MIN, MAX, 1.0F, MAX);
	}

	/** Rendered as crossed squares. */
	@Override
	public int func_149645_b() {
		return 1;
	}

	@Override
	public boolean func_149662_c() {
		// Returning false here and below tells the game that the thin post does not fill its cell.
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	public boolean isNormalCube(IBlockAccess world, int x, int y, int z) {
		return false;
	}
}
