/*
 * Checks the dye items: one item per colour set, with names built from the damage value, tint
 * colours, creative-tab entries and ore-dictionary names. The second test puts a dye whose damage
 * runs past its set into the player's inventory. It then checks that one player update turns it
 * into the matching set's dye with the same count.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.item.MDItemDye;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DyeTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    @Test
    void oneDyePerSetWithItsShadesNamesTintsAndOres() {
        // There is exactly one dye item for each colour set in MDBlock.colors.
        assertEquals(MDBlock.colors.length, MDItem.dye.length);
        MDItemDye red = (MDItemDye) Game.item("item.redDye");
        assertSame(MDItem.dye[0], red);
        assertEquals("item.redDye_3", new ItemStack(red, 1, 3).func_77977_a());
        // Damage above the top shade is named as 15, and negative damage as 0, so names stay
        // within 0 to 15 for red.
        assertEquals("item.redDye_15", new ItemStack(red, 1, 40).func_77977_a());
        assertEquals("item.redDye_0", new ItemStack(red, 1, -2).func_77977_a());
        assertEquals(0xe3b5b5, red.func_82790_a(new ItemStack(red, 1, 2), 0));
        List<ItemStack> creative = new ArrayList<ItemStack>();
        MDItem.dye[7].func_150895_a(MDItem.dye[7], MoreDyes.tabDyes, creative);
        // Set 7 lists 6 shades in the dyes tab, so the creative list follows each set's own size.
        assertEquals(6, creative.size());
        ItemStack grey = new ItemStack(MDItem.dye[7], 1, 5);
        List<String> ores = new ArrayList<String>();
        for (int id : OreDictionary.getOreIDs(grey)) {
            ores.add(OreDictionary.getOreName(id));
        }
        // The grey dye is registered under both the generic "dye" name and the mod's own name, so
        // recipes using either accept it.
        assertTrue(ores.contains("dye") && ores.contains("moredyesDye"), ores.toString());
    }

    @Test
    void aDyeWithDamagePastItsSetIsRepairedOnTheNextTick() {
        // global colour 20 is the orange set's fifth shade
        Game.player.field_71071_by.func_70299_a(3, new ItemStack(MDItem.dye[0], 2, 20));
        // One update of the player is enough for the overflowing stack to be repaired.
        Game.player.func_70071_h_();
        ItemStack fixed = Game.player.field_71071_by.func_70301_a(3);
        assertSame(MDItem.dye[1], fixed.func_77973_b());
        // Red has 16 shades, so flat colour 20 is 16 + 4: set 1 (orange), shade 4.
        assertEquals(4, fixed.func_77960_j());
        assertEquals(2, fixed.field_77994_a);
    }
}
