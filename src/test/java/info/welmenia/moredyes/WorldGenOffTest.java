/*
 * Starts a server with flower, tree, granite and diorite generation off and andesite on, then
 * expects andesite as the only kind found, which needs at least one andesite block.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.fml.relauncher.Side;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class WorldGenOffTest {
    @Test
    void eachOptionOffLeavesItsKindOut() throws Exception {
        Game.start(Side.SERVER, new String[] {"worldgen_flower=false", "worldgen_tree=false", "worldgen_granite=false",
            "worldgen_diorite=false", "worldgen_andesite=true"});
        assertEquals(Collections.singleton("andesite"), WorldGenTest.generate().keySet());
    }
}
