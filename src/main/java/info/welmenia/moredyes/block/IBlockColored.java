package info.welmenia.moredyes.block;

/** Blocks whose colour follows the metadata. */
public interface IBlockColored {

	/** the colour set the block belongs to */
	String getColorSet();

	/** the highest valid metadata */
	int getMaxMeta();
}
