/*
 * A FallingBlock with a single TYPE property drawn from EnumSet4, defaulting to META_0.
 * func_176203_a converts a number to a state, and func_176201_c, which func_180651_a delegates to,
 * converts back through getID.
 */
package info.welmenia.moredyes.block.sand;

import info.welmenia.moredyes.block.FallingBlock;
import info.welmenia.moredyes.block.enums.EnumSet4;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Sand4 extends FallingBlock {
	/**
	 * Static, so it exists before the container that holds it is created.
	 */
	public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("color", EnumSet4.class);

	public Sand4(String[] blockColors, BlockInfo info, int set) {
		super(blockColors, info, set);
		// Runs once super finishes, taking the base state and setting TYPE to META_0.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(TYPE, EnumSet4.META_0));
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}
	
	public IBlockState func_176203_a(int meta) {
		// The numbers 0 to 15 map to the same-numbered constants; for example, 14 gives META_14.
		switch (meta) {
		case 0:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_0);
		case 1:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_1);
		case 2:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_2);
		case 3:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_3);
		case 4:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_4);
		case 5:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_5);
		case 6:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_6);
		case 7:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_7);
		case 8:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_8);
		case 9:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_9);
		case 10:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_10);
		case 11:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_11);
		case 12:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_12);
		case 13:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_13);
		case 14:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_14);
		case 15:
			return func_176223_P().func_177226_a(TYPE, EnumSet4.META_15);
		}
		
		// Every other number, such as 16, resolves to META_0.
		return func_176223_P().func_177226_a(TYPE, EnumSet4.META_0);
	}
	
	public int func_180651_a(IBlockState state) {
        return this.func_176201_c(state);
    }
	
	public int func_176201_c(IBlockState state) {
		// The cast is needed because TYPE is raw, and the result is the constant's getID.
		return ((EnumSet4)state.func_177229_b(TYPE)).getID();
	}
}
