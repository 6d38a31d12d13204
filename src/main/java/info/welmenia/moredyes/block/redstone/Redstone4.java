/*
 * Builds a BasicBlock whose sixteen variants are the EnumSet4 values of one "color" property, and
 * converts between those variants and integers. The constructor sets META_0 as the default after
 * the parent is built. func_180661_e declares TYPE as the single property, and func_176203_a maps
 * 0 to 15 onto META_0 to META_15. func_176201_c reads a state's enum back as its getID value,
 * which func_180651_a also returns.
 */
package info.welmenia.moredyes.block.redstone;

import info.welmenia.moredyes.block.BasicBlock;
import info.welmenia.moredyes.block.enums.EnumSet4;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Redstone4 extends BasicBlock {
    /**
     * One static property shared across instances. Its values are exactly the EnumSet4 constants.
     */
    public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("color", EnumSet4.class);

    public Redstone4(String[] blockColors, BlockInfo info, int set) {
        super(blockColors, info, set);
        // Sets TYPE to META_0 on the base state obtained through field_176227_L, making META_0 the
        // default.
        this.func_180632_j((this.field_176227_L.func_177621_b()).func_177226_a(TYPE, EnumSet4.META_0));
    }
    protected BlockStateContainer func_180661_e() {
        // The constructor and func_176203_a set TYPE on states, which works because TYPE is
        // declared here.
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }
    public IBlockState func_176203_a(int meta) {
        switch (meta) {
            case 0: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_0);
            case 1: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_1);
            case 2: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_2);
            case 3: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_3);
            case 4: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_4);
            case 5: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_5);
            case 6: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_6);
            case 7: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_7);
            case 8: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_8);
            case 9: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_9);
            case 10: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_10);
            case 11: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_11);
            case 12: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_12);
            case 13: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_13);
            case 14: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_14);
            case 15: return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_15);
        }
        // Meta outside 0 to 15, such as -1, resolves to META_0 rather than throwing.
        return this.func_176223_P().func_177226_a(TYPE, EnumSet4.META_0);
    }
    public int func_180651_a(IBlockState state) {
        // Same number as func_176201_c.
        return this.func_176201_c(state);
    }
    public int func_176201_c(IBlockState state) {
        // Equals the meta that built the state only when META_n's getID is n, which EnumSet4
        // determines.
        return ((EnumSet4) state.func_177229_b(TYPE)).getID();
    }
}
