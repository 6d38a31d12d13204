/*
 * Gives a BasicBlock subclass one enum property, TYPE, over EnumSet7, starting at META_0.
 * func_176203_a maps an int to a constant, and func_176201_c, also returned by func_180651_a, maps
 * a state back through getID.
 */
package info.welmenia.moredyes.block.basic;

import info.welmenia.moredyes.block.BasicBlock;
import info.welmenia.moredyes.block.enums.EnumSet7;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Basic7 extends BasicBlock {
  /**
   * Static and shared by all Basic7 instances; it holds only EnumSet7 constants, under the name
   * "color".
   */
  public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("color", EnumSet7.class);
     
     public Basic7(String[] blockColors, BlockInfo info, int set) {
      super(blockColors, info, set);
      this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumSet7.META_0));
     }

     protected BlockStateContainer func_180661_e() {
      return new BlockStateContainer(this, new IProperty[] { TYPE });
     }

      public IBlockState func_176203_a(int meta) {
      	// Only 0 to 5 have their own case, e.g. 3 gives META_3; any other int, such as 6 or 15,
      	// falls to default and gives META_0.
      	switch(meta){
     	case 0:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_0);
     	case 1:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_1);
     	case 2:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_2);
     	case 3:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_3);
     	case 4:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_4);
     	case 5:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_5);
     	default:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet7.META_0);
     	}
     }
     
     public int func_180651_a(IBlockState state){
     	// Same result as func_176201_c, by delegation.
     	return func_176201_c(state);
     }

     public int func_176201_c(IBlockState state) {
     	// The cast relies on TYPE being built over EnumSet7.class.
     	EnumSet7 type = (EnumSet7)state.func_177229_b(TYPE);
     	return type.getID();
     }
 
}
