/*
 * Side-specific proxy operations for registering armor, blocks and tile entities.
 */
package info.welmenia.moredyes.proxy;

public interface IProxy
{
	int addArmor(String armorName);
	void registerBlocks();
	void registerTileEntities();
}
