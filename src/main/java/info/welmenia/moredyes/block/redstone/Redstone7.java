/*
 * Gives a block a TYPE property over EnumSet7 with META_0 as the default. It maps numbers to
 * states with func_176203_a and maps states back to numbers through getID in func_176201_c, which
 * func_180651_a repeats.
 */
package info.welmenia.moredyes.block.redstone;

import info.welmenia.moredyes.block.BasicBlock;
import info.welmenia.moredyes.block.enums.EnumSet7;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Redstone7 extends BasicBlock {
	public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("color", EnumSet7.class);

	public Redstone7(String[] blockColors, BlockInfo info, int set) {
		super(blockColors, info, set);
		// The default is set only after super returns, from the container's base state.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(TYPE, EnumSet7.META_0));
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}
	
	public IBlockState func_176203_a(int meta) {
		// Only 0 to 5 have cases; for example, 9 or -2 reaches the fallback below.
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
		}
		
		// Every number outside 0 to 5 becomes META_0.
		return func_176223_P().func_177226_a(TYPE, EnumSet7.META_0);
	}
	
	public int func_180651_a(IBlockState state) {
        return this.func_176201_c(state);
    }
	
	public int func_176201_c(IBlockState state) {
		// The cast is needed because TYPE is raw.
		return ((EnumSet7)state.func_177229_b(TYPE)).getID();
	}
}
