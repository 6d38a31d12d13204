/*
 * Gives a glass block six color variants in one EnumSet7 property. The constructor picks META_0 as
 * the default, and func_180661_e registers the property. func_176203_a maps an integer to a
 * variant, and func_176201_c maps a variant back to its enum ID, which func_180651_a also returns.
 */
package info.welmenia.moredyes.block.glass;

import info.welmenia.moredyes.block.GlassBlock;
import info.welmenia.moredyes.block.enums.EnumSet7;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Glass7 extends GlassBlock {
    public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("color", EnumSet7.class);

    public Glass7(String[] blockColors, BlockInfo info, boolean translucent, int set) {
        super(blockColors, info, translucent, set);
        // Sets TYPE to META_0 on the base state obtained through field_176227_L, making that the
        // block's default.
        this.func_180632_j((this.field_176227_L.func_177621_b()).func_177226_a(TYPE, EnumSet7.META_0));
    }
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }
    public IBlockState func_176203_a(int meta) {
        switch (meta) {
            case 0: return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_0);
            case 1: return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_1);
            case 2: return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_2);
            case 3: return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_3);
            case 4: return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_4);
            case 5: return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_5);
        }
        // Only 0 to 5 have cases, so meta 6 through 15 and any negative value all fall through to
        // here. For example, meta 9 yields the same state as meta 0.
        return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_0);
    }
    public int func_180651_a(IBlockState state) {
        return this.func_176201_c(state);
    }
    public int func_176201_c(IBlockState state) {
        // The cast matches because TYPE is built on EnumSet7.class, so any state of this block
        // holds an EnumSet7 value.
        return ((EnumSet7) state.func_177229_b(TYPE)).getID();
    }
}
