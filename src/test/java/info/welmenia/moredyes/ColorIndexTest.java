/*
 * Walks MDBlock's colour tables set by set and shade by shade, and checks that ColorIndex numbers
 * the shades with consecutive flat indexes. Each index must map back to its set, its shade, its
 * hex string and its shaded RGB value. The range must hold 118 distinct hex values, and indexes
 * outside it must throw.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.utility.ColorIndex;
import info.welmenia.moredyes.utility.ColorUtil;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ColorIndexTest {
    @Test
    void everyShadeRoundTripsAndIsDistinct() {
        Set<String> seen = new HashSet<String>();
        // The index keeps counting across sets, so the first shade of set 1 comes right after the
        // last shade of set 0. After the loops it equals the total shade count.
        int index = 0;
        for (int set = 0; set < MDBlock.colors.length; set++) {
            for (int shade = 0; shade < MDBlock.colorStrings[set].length; shade++, index++) {
                assertEquals(index, ColorIndex.of(set, shade));
                assertEquals(set, ColorIndex.set(index));
                assertEquals(shade, ColorIndex.shade(index));
                assertEquals(MDBlock.colorStrings[set][shade], ColorIndex.hex(index));
                assertEquals(ColorUtil.shade(MDBlock.colorStrings[set], shade), ColorIndex.rgb(index));
                seen.add(ColorIndex.hex(index));
            }
        }
        assertEquals(118, ColorIndex.count());
        // The set collapses repeated hex strings, so 118 entries here means no two shades share a
        // colour.
        assertEquals(118, seen.size());
    }

    @Test
    void indexesOutsideTheRangeThrowAndShadesOutsideASetAreUntinted() {
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ColorIndex.hex(118));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ColorIndex.set(-1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ColorIndex.of(7, 6));
        // Shade 6 is past the end of set 7, because ColorIndex.of(7, 6) throws above.
        // ColorUtil.shade returns untinted white for it instead of throwing.
        assertEquals(0xFFFFFF, ColorUtil.shade(MDBlock.colorStrings[7], 6));
    }
}
