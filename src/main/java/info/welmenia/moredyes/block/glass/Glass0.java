/*
 * Gives a GlassBlock subclass one enum property, TYPE, over the EnumSet0 constants, and converts
 * between ints and that property. The constructor passes its four arguments, translucent among
 * them, unchanged to GlassBlock, then sets TYPE to META_0 on the starting state. func_180661_e
 * registers TYPE as the only property. func_176203_a maps 0 to 15 onto META_0 to META_15, and
 * func_176201_c, which func_180651_a also returns, reads TYPE and gives its getID.
 */
package info.welmenia.moredyes.block.glass;

import info.welmenia.moredyes.block.GlassBlock;
import info.welmenia.moredyes.block.enums.EnumSet0;
import info.welmenia.moredyes.utility.BlockInfo;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class Glass0 extends GlassBlock {
  /**
   * Static, so every Glass0 shares this one property, named "color" and limited to EnumSet0
   * constants.
   */
  public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("color", EnumSet0.class);
     
     public Glass0(String[] blockColors, BlockInfo info,boolean translucent, int set) {
      super(blockColors, info,translucent, set);
      // Starting at META_0 matches the default branch of func_176203_a, so new blocks and unknown
      // ints land on the same constant.
      this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumSet0.META_0));
     }

     protected BlockStateContainer func_180661_e() {
      return new BlockStateContainer(this, new IProperty[] { TYPE });
     }

      public IBlockState func_176203_a(int meta) {
      	// Each number from 0 to 15 maps to the constant with the same suffix, e.g. 7 gives META_7;
      	// 16, -1 or any other value returns META_0.
      	switch(meta){
     	case 0:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_0);
     	case 1:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_1);
     	case 2:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_2);
     	case 3:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_3);
     	case 4:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_4);
     	case 5:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_5);
     	case 6:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_6);
     	case 7:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_7);
     	case 8:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_8);
     	case 9:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_9);
     	case 10:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_10);
     	case 11:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_11);
     	case 12:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_12);
     	case 13:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_13);
     	case 14:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_14);
     	case 15:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_15);
     	default:
     		return this.func_176223_P().func_177226_a(TYPE, EnumSet0.META_0);
     	}
     }
     
     public int func_180651_a(IBlockState state){
     	// Delegates, so both methods give the same number for a state.
     	return func_176201_c(state);
     }

     public int func_176201_c(IBlockState state) {
     	// The cast holds because TYPE was created over EnumSet0.class; func_176203_a rebuilds this
     	// state from the result only if getID of META_n is n.
     	EnumSet0 type = (EnumSet0)state.func_177229_b(TYPE);
     	return type.getID();
     }
 
}
