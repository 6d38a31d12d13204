/*
 * Carries, in public fields that anyone may change, the material, hardness, harvest tool and
 * level, sound, tab, resistance and name a block is built from. The constructor copies its
 * arguments without checks.
 */
package info.welmenia.moredyes.utility;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/** The properties a block is built from. */
public class BlockInfo
{
	public Material blockMaterial;
	public float hardness;
	public String harvestTool;
	public int harvestLevel;
	public Block.SoundType sound;
	public CreativeTabs tab;
	public float resistance;
	public String blockName;

	/**
	 * Mind the argument order: resistance comes after the tab, not beside hardness.
	 */
	public BlockInfo(Material blockMaterial, float hardness, String harvestTool, int harvestLevel, Block.SoundType sound, CreativeTabs tab, float resistance, String blockName)
	{
		this.blockMaterial = blockMaterial;
		this.hardness = hardness;
		this.harvestTool = harvestTool;
		this.harvestLevel = harvestLevel;
		this.sound = sound;
		this.tab = tab;
		this.resistance = resistance;
		this.blockName = blockName;
	}
}
