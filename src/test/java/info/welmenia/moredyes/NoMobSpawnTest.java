/*
 * Starts the server side with preventMobSpawning on, then checks that no creature type may spawn
 * on three dyed kinds, while stone at the same spot still allows monsters, so the option does not
 * reach vanilla blocks.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;

import org.junit.jupiter.api.Test;

class NoMobSpawnTest {
    @Test
    void withPreventMobSpawningNoCreatureSpawnsOnDyedBlocks() throws Exception {
        Game.start(Side.SERVER, new String[] {"preventMobSpawning=true"});
        for (String name : new String[] {"redMixPlank", "redMixGranite", "redMixBookshelf"}) {
            Block block = Game.block(name);
            Game.world.func_147449_b(0, 64, 0, block);
            for (EnumCreatureType type : EnumCreatureType.values()) {
                assertFalse(block.canCreatureSpawn(type, Game.world, 0, 64, 0), name);
            }
        }
        // This is the control case at the same position: stone must still answer true for monsters
        // with the option on.
        Game.world.func_147449_b(0, 64, 0, Blocks.field_150348_b);
        assertTrue(Blocks.field_150348_b.canCreatureSpawn(EnumCreatureType.monster, Game.world, 0, 64, 0));
    }
}
