/*
 * Drives dyed pistons through placing, powering, extending, retracting and breaking in one server
 * world started once for the class, checking that the colour follows into the moving tile entity,
 * the head and a client world's copy. The place helper sets the player's position and yaw before
 * the right-click, which fixes the facing that later asserts read as metadata 3. The tick helper
 * advances the world twice per call. Each test works at its own x so its pistons, power and drops
 * stay apart in the shared world.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.MDBlockDyedPiston;
import info.welmenia.moredyes.block.tileentity.TileEntityMDPiston;
import info.welmenia.moredyes.item.SharedBlocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PistonTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    /** Places the piston item of the colour on stone at x, facing -z (towards a player north of it). */
    private static void place(String name, int x, int color) {
        Game.world.func_147449_b(x, 63, 0, Blocks.field_150348_b);
        // Standing at z 5.5 with yaw 180 fixes the facing of the placed piston; the tests rely on
        // its metadata being 3 and its head appearing at z 1.
        Game.player.func_70107_b(x + 0.5, 64, 5.5);
        Game.player.field_70177_z = 180;
        // The item is clicked in its shared form on side 1 of the stone, so the piston lands one
        // block up at y 64.
        Game.rightClick(SharedBlocks.toShared(Game.stack(name, color)), x, 63, 0, 1);
    }

    /** Two ticks of the server: its block events, then its tile entities. */
    private static void tick() {
        for (int i = 0; i < 2; i++) {
            Game.world.func_72835_b();
            Game.world.func_72939_s();
        }
    }

    @Test
    void aPistonPlacedBesidePowerExtendsInItsColourOnTheServerAndItsClient() {
        // The client world is made the current one for this test and cleared again at the end, so
        // the other tests run without one.
        WorldClient client = new WorldClient();
        Minecraft.func_71410_x().field_71441_e = client;
        // The power source at x 29 sits beside the piston's spot at x 30, so placing the piston
        // there should start an extension at once.
        Game.world.func_147449_b(29, 64, 0, Blocks.field_150451_bO);
        place("piston", 30, 45);
        // The piston block and its tile data are copied to the client before any tick, so both
        // worlds start alike.
        Game.sendToClient(client, 30, 64, 0);
        // After one pass the moving tile entity at z 1 must exist in both the server and client
        // worlds, each carrying colour 45.
        Game.world.func_72835_b();
        for (World world : new World[] {Game.world, client}) {
            assertEquals(45, ((TileEntityMDPiston) world.func_147438_o(30, 64, 1)).color);
        }
        // Two more rounds finish the extension into a head block at z 1 whose colour still reads
        // 45.
        tick();
        assertSame(MDBlock.pistonHead, Game.world.func_147439_a(30, 64, 1));
        assertEquals(45, MDBlockDyedPiston.colorAt(Game.world, 30, 64, 1));
        Minecraft.func_71410_x().field_71441_e = null;
    }

    @Test
    void aDyedPistonExtendsWithAHeadOfItsColourAndRetracts() {
        // A sticky piston of colour 93 goes at x 0; metadata 3 is the facing set up by place.
        place("stickyPiston", 0, 93);
        assertSame(MDBlock.stickyPiston, Game.world.func_147439_a(0, 64, 0));
        assertEquals(3, Game.world.func_72805_g(0, 64, 0));
        // Stone in front of the piston at z 1 is what the extension must push on to z 2.
        Game.world.func_147449_b(0, 64, 1, Blocks.field_150348_b);
        Game.world.func_147449_b(-1, 64, 0, Blocks.field_150451_bO);
        tick();
        assertSame(MDBlock.pistonHead, Game.world.func_147439_a(0, 64, 1));
        // The head's metadata is the facing 3 with bit 8 added, 3 | 8 = 11, and both base and head
        // read colour 93.
        assertEquals(3 | 8, Game.world.func_72805_g(0, 64, 1));
        assertSame(Blocks.field_150348_b, Game.world.func_147439_a(0, 64, 2));
        assertEquals(93, MDBlockDyedPiston.colorAt(Game.world, 0, 64, 0));
        assertEquals(93, MDBlockDyedPiston.colorAt(Game.world, 0, 64, 1));

        // Taking the power block away makes the sticky piston retract: the base returns to 3, the
        // stone is pulled back to z 1 and z 2 is left as air.
        Game.world.func_147468_f(-1, 64, 0);
        tick();
        assertEquals(3, Game.world.func_72805_g(0, 64, 0));
        assertSame(Blocks.field_150348_b, Game.world.func_147439_a(0, 64, 1));
        assertSame(Blocks.field_150350_a, Game.world.func_147439_a(0, 64, 2));
    }

    @Test
    void breakingTheHeadDropsThePistonAndPickingEitherPartGivesThePiston() {
        place("piston", 10, 12);
        Game.world.func_147449_b(9, 64, 0, Blocks.field_150451_bO);
        tick();
        // The plain piston's head at z 1 reads metadata 3, without the 8 seen on the sticky head.
        assertEquals(3, Game.world.func_72805_g(10, 64, 1));
        // Pick-block on the base at z 0 and on the head at z 1 must each give the same shared
        // piston stack of colour 12.
        for (int z = 0; z <= 1; z++) {
            Block block = Game.world.func_147439_a(10, 64, z);
            ItemStack pick = block.getPickBlock(new MovingObjectPosition(10, 64, z, 1), Game.world, 10, 64, z);
            assertTrue(ItemStack.func_77989_b(SharedBlocks.toShared(Game.stack("piston", 12)), pick));
        }
        // Earlier items are cleared first, so the count below sees only what this break drops.
        Game.pickUpAll();
        // Breaking the head must also remove the base and drop exactly one piston of colour 12,
        // not one per part.
        Game.breakBlock(10, 64, 1);
        assertSame(Blocks.field_150350_a, Game.world.func_147439_a(10, 64, 0));
        List<ItemStack> drops = Game.pickUpAll();
        assertEquals(1, drops.size());
        assertTrue(ItemStack.func_77989_b(SharedBlocks.toShared(Game.stack("piston", 12)), drops.get(0)));

        place("piston", 20, 12);
        Game.world.func_147449_b(19, 64, 0, Blocks.field_150451_bO);
        tick();
        // With this capability flag set during the break, the base still goes but nothing drops;
        // the flag is reset at once because the player is shared by every test.
        Game.player.field_71075_bZ.field_75098_d = true;
        Game.breakBlock(20, 64, 1);
        Game.player.field_71075_bZ.field_75098_d = false;
        assertSame(Blocks.field_150350_a, Game.world.func_147439_a(20, 64, 0));
        assertTrue(Game.pickUpAll().isEmpty());
    }
}
