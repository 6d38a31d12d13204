/*
 * Follows the same pattern as the EnumSet6 sand, but over EnumSet7: one "color" property, a switch
 * from number to state, and getID from state back to number, with META_0 as both the starting
 * value and the fallback.
 */
package info.welmenia.moredyes.block.sand;

import info.welmenia.moredyes.block.FallingBlock;
import info.welmenia.moredyes.block.enums.EnumSet7;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Sand7 extends FallingBlock {

	public final static PropertyEnum TYPE = PropertyEnum.func_177709_a("color", EnumSet7.class);
	
	public Sand7(String[] blockColors, BlockInfo info, int set) {
		super(blockColors, info, set);
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumSet7.META_0));
	}
	
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {TYPE}); }
	/**
	 * Only numbers 0 through 5 have their own constant here; 6 through 15 and any other value land
	 * on META_0 through the default branch.
	 */
	public IBlockState func_176203_a(int meta) {
		switch (meta) {
		case 0:
			return func_176223_P().func_177226_a(TYPE, EnumSet7.META_0);
		case 1:
			return func_176223_P().func_177226_a(TYPE, EnumSet7.META_1);
		case 2:
			return func_176223_P().func_177226_a(TYPE, EnumSet7.META_2);
		case 3:
			return func_176223_P().func_177226_a(TYPE, EnumSet7.META_3);
		case 4:
			return func_176223_P().func_177226_a(TYPE, EnumSet7.META_4);
		case 5:
			return func_176223_P().func_177226_a(TYPE, EnumSet7.META_5);
		default:
			return func_176223_P().func_177226_a(TYPE, EnumSet7.META_0);
		}
	}
	/**
	 * Returns the same number as func_176201_c, so both paths depend on getID of the stored
	 * constant.
	 */
	public int func_180651_a(IBlockState state) { return func_176201_c(state); }
	public int func_176201_c(IBlockState state) {
		return ((EnumSet7)state.func_177229_b(TYPE)).getID();
	}
	
}
