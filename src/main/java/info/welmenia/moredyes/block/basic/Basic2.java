/*
 * Defines a colored block whose only state property, TYPE, holds one of the EnumSet2 values META_0
 * to META_15, and converts between those states and integer metadata. func_176203_a turns a number
 * into a state. func_176201_c turns a state back into a number by asking the enum for getID(), and
 * func_180651_a returns that same number. The color names, BlockInfo and set index are passed
 * unchanged to the BasicBlock constructor.
 */
package info.welmenia.moredyes.block.basic;

import info.welmenia.moredyes.block.BasicBlock;
import info.welmenia.moredyes.block.enums.EnumSet2;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Basic2 extends BasicBlock{

	/**
	 * The property is named color, and its allowed values are the EnumSet2 constants.
	 */
	public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("color", EnumSet2.class);
	
	public Basic2(String[] blockColors, BlockInfo info, int set) {
		super(blockColors, info, set);
        // Runs after super returns, and starts from TYPE at META_0, matching the default branch of
        // func_176203_a.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumSet2.META_0));
	}
    
    /**
     * TYPE is the only property given, so states of this block differ by color alone.
     */
    protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}
	
    /**
     * Maps 0 to 15 onto META_0 to META_15; any other number, such as -1 or 17, falls back to
     * META_0 rather than throwing.
     */
    public IBlockState func_176203_a(int meta) {
        switch(meta) {
        case 0: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_0);
        case 1: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_1);
        case 2: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_2);
        case 3: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_3);
        case 4: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_4);
        case 5: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_5);
        case 6: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_6);
        case 7: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_7);
        case 8: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_8);
        case 9: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_9);
        case 10: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_10);
        case 11: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_11);
        case 12: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_12);
        case 13: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_13);
        case 14: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_14);
        case 15: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_15);
	default: return this.func_176223_P().func_177226_a(TYPE, EnumSet2.META_0);
        }
    }

    /**
     * Delegates, so both methods read their number from getID().
     */
    public int func_180651_a(IBlockState state) {
        return this.func_176201_c(state);
    }
	
	/**
	 * A state comes back unchanged through func_176203_a only if META_n.getID() returns n for n
	 * from 0 to 15.
	 */
	public int func_176201_c(IBlockState state) {
        return ((EnumSet2) state.func_177229_b(TYPE)).getID();
    }
}
