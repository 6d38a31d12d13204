/*
 * In one server world with stone at (0, 64, 0) and a cauldron at (3, 64, 0) set to metadata 3,
 * checks that a dyed sign item stands on a top face or hangs on a side with its colour kept in the
 * tile entity, the client copy, pick-block and drops, and that the cauldron washes dye out of held
 * items at one level of water per wash. The wash test runs its steps in order because each one
 * lowers the cauldron level the next one sees.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import info.welmenia.moredyes.block.BedWood;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.tileentity.TileEntityMDSign;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.item.SharedBlocks;

import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SignAndWashTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
        Game.world.func_147449_b(0, 64, 0, Blocks.field_150348_b);
        // Metadata 3 starts the cauldron full; the planks and the two beds below bring it to 2 and
        // then 0.
        Game.world.func_147465_d(3, 64, 0, Blocks.field_150383_bp, 3, 3);
    }

    @Test
    void aSignStandsOnTopHangsOnASideAndDropsItsColour() {
        // Yaw 0 fixes the rotation stored in the standing sign's metadata, asserted as 8.
        Game.player.field_70177_z = 0;
        ItemStack signs = new ItemStack(MDItem.sign, 3, 77);
        // Clicking side 0, or side 1 at y 66 where no block stands, places nothing; only the top
        // of the stone works.
        assertFalse(Game.rightClick(signs, 0, 64, 0, 0));
        assertFalse(Game.rightClick(signs, 0, 66, 0, 1));
        assertTrue(Game.rightClick(signs, 0, 64, 0, 1));
        assertSame(MDBlock.standingSign, Game.world.func_147439_a(0, 65, 0));
        assertEquals(8, Game.world.func_72805_g(0, 65, 0));
        TileEntityMDSign sign = (TileEntityMDSign) Game.world.func_147438_o(0, 65, 0);
        assertEquals(77, sign.getColor());
        assertSame(Game.player, sign.func_145911_b());
        // One sign is used out of three.
        assertEquals(2, signs.field_77994_a);
        // A fresh client world gets the block and tile packet and must read colour 77 too.
        World client = new World(true);
        Game.sendToClient(client, 0, 65, 0);
        assertEquals(77, ((TileEntityMDSign) client.func_147438_o(0, 65, 0)).getColor());
        ItemStack pick = MDBlock.standingSign.getPickBlock(new MovingObjectPosition(0, 65, 0, 1), Game.world, 0, 65, 0);
        assertTrue(ItemStack.func_77989_b(new ItemStack(MDItem.sign, 1, 77), pick));

        // Side 4 of the same stone hangs a wall sign at x -1 with metadata 4.
        assertTrue(Game.rightClick(signs, 0, 64, 0, 4));
        assertSame(MDBlock.wallSign, Game.world.func_147439_a(-1, 64, 0));
        assertEquals(4, Game.world.func_72805_g(-1, 64, 0));

        // Breaking the standing sign must drop exactly one sign of colour 77.
        Game.breakBlock(0, 65, 0);
        List<ItemStack> drops = Game.pickUpAll();
        assertEquals(1, drops.size());
        assertTrue(ItemStack.func_77989_b(new ItemStack(MDItem.sign, 1, 77), drops.get(0)));
    }

    private static ItemStack wash(ItemStack held) {
        // The click targets the top of the cauldron; the result is what the player holds
        // afterwards, which a wash replaces.
        Game.rightClick(held, 3, 64, 0, 1);
        return Game.player.func_71045_bC();
    }

    @Test
    void theCauldronWashesDyeOutForOneLevelOfWater() {
        // Five shared acacia planks of set index 2, damage 3, with a tag entry, must wash into
        // five vanilla planks of damage 4 that keep the tag, for one level of water.
        ItemStack planks = SharedBlocks.toShared(new ItemStack(MDBlock.acaciaPlank[2], 5, 3));
        planks.func_77982_d(new NBTTagCompound());
        planks.func_77978_p().func_74778_a("note", "kept");
        ItemStack washed = wash(planks);
        assertTrue(washed.func_77969_a(new ItemStack(Blocks.field_150344_f, 1, 4)));
        assertEquals(5, washed.field_77994_a);
        assertEquals("kept", washed.func_77978_p().func_74779_i("note"));
        assertEquals(2, Game.world.func_72805_g(3, 64, 0));
        // the cancelled click placed nothing on the cauldron
        assertSame(Blocks.field_150350_a, Game.world.func_147439_a(3, 65, 0));

        // A mod bed with birch wood set washes to a vanilla bed that still names its wood; one
        // without wood also becomes the vanilla bed item, and the two washes empty the cauldron to
        // 0.
        ItemStack bed = new ItemStack(MDItem.bed, 1, 30);
        BedWood.setWood(bed, "minecraft:birch_planks");
        ItemStack vanillaBed = wash(bed);
        assertTrue(BedWood.isVanilla(vanillaBed));
        assertEquals("minecraft:birch_planks", BedWood.woodOf(vanillaBed));
        assertSame(Items.field_151104_aV, wash(new ItemStack(MDItem.bed, 1, 30)).func_77973_b());
        assertEquals(0, Game.world.func_72805_g(3, 64, 0));

        // With the cauldron empty, a dyed plank comes back as the same object.
        ItemStack dry = new ItemStack(MDBlock.plank[1], 1, 1);
        assertSame(dry, wash(dry));
        // Refilled to 3, the cauldron leaves plain stone as the same object and keeps level 3.
        Game.world.func_72921_c(3, 64, 0, 3, 2);
        ItemStack stone = new ItemStack(Blocks.field_150348_b);
        assertSame(stone, wash(stone));
        assertEquals(3, Game.world.func_72805_g(3, 64, 0));
    }
}
