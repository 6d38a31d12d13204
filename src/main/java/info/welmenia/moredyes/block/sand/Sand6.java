/*
 * Defines a falling block whose single "color" property ranges over the EnumSet6 constants, and
 * converts between that property and an integer. func_176203_a turns a number into a state through
 * a fixed switch. func_176201_c turns a state back into a number through the stored constant's
 * getID, and func_180651_a reuses that result. The constructor starts from META_0, which is also
 * the fallback for unknown numbers.
 */
package info.welmenia.moredyes.block.sand;

import info.welmenia.moredyes.block.FallingBlock;
import info.welmenia.moredyes.block.enums.EnumSet6;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Sand6 extends FallingBlock {
	
	/**
	 * TYPE is static and is the only property passed to the BlockStateContainer below, so each
	 * state holds exactly one EnumSet6 value.
	 */
	public final static PropertyEnum TYPE = PropertyEnum.func_177709_a("color", EnumSet6.class);
	
	public Sand6(String[] blockColors, BlockInfo info, int set) {
		super(blockColors, info, set);
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumSet6.META_0));
	}
	
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {TYPE}); }
	public IBlockState func_176203_a(int meta) {
		switch (meta) {
		case 0:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_0);
		case 1:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_1);
		case 2:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_2);
		case 3:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_3);
		case 4:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_4);
		case 5:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_5);
		case 6:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_6);
		case 7:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_7);
		case 8:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_8);
		case 9:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_9);
		case 10:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_10);
		case 11:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_11);
		case 12:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_12);
		case 13:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_13);
		case 14:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_14);
		case 15:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_15);
		// Numbers outside 0 to 15, such as 16 or -1, fall back to META_0 instead of failing.
		default:
			return func_176223_P().func_177226_a(TYPE, EnumSet6.META_0);
		}
	}
	public int func_180651_a(IBlockState state) { return func_176201_c(state); }
	public int func_176201_c(IBlockState state) {
		// The round trip with func_176203_a holds only if each META_n constant's getID returns n;
		// for example, META_3 must give 3.
		return ((EnumSet6)state.func_177229_b(TYPE)).getID();
	}
	
}
