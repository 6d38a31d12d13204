package info.welmenia.moredyes.block.tileentity;

import net.minecraft.tileentity.TileEntityChest;

/** A chest whose block is dyed by metadata; its renderer draws it in that shade. */
public class TileEntityMDBlockColoredChest extends TileEntityChest {
}
