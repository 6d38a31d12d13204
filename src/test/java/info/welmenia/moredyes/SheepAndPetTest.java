/*
 * Checks the mod's colours on animals in one server world: wild sheep colours chosen through the
 * spawn event, a mod dye on a tamed wolf's collar, a collar colour handed to a pet that joins
 * where its dead self lay, and both colours surviving a write to NBT and a read into new entities.
 * Colours are stored in the SheepColor.pack(set, shade) form, and a sheep value of 0 is read as
 * white. tamedWolf places wolves through a counter shared by all the tests, so no two wolves ever
 * stand at one spot, which the position-based rebirth test needs.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import info.welmenia.moredyes.entity.PetCollar;
import info.welmenia.moredyes.entity.SheepColor;
import info.welmenia.moredyes.handler.WildSheepColors;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SheepAndPetTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    private static int nextX;

    /** A tamed wolf, each where no other stands. */
    private static EntityWolf tamedWolf(String owner) {
        EntityWolf wolf = new EntityWolf(Game.world);
        // The counter keeps growing across tests, so each wolf lands 4 blocks along x past the
        // last one.
        wolf.func_70107_b(nextX += 4, 64, 1);
        wolf.func_70903_f(true);
        wolf.func_152115_b(owner);
        Game.world.func_72838_d(wolf);
        return wolf;
    }

    private static String owner() {
        // The owner is the player's UUID as a string, the form given to the wolf's owner field.
        return Game.player.func_110124_au().toString();
    }

    @Test
    void wildSheepSpawnNaturalRareOrWhite() {
        List<String> natural = Arrays.asList(WildSheepColors.NATURAL);
        List<String> rare = Arrays.asList(WildSheepColors.RARE);
        Set<String> outcomes = new HashSet<String>();
        // A fixed seed makes the 400 draws repeat exactly, so the test sees all three outcomes
        // every run.
        Game.world.field_73012_v = new Random(1);
        for (int i = 0; i < 400; i++) {
            EntitySheep sheep = new EntitySheep(Game.world);
            MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(sheep, Game.world, 0, 64, 0));
            // A nonzero value is one more than a ColorIndex colour, whose hex is then looked up in
            // the NATURAL and RARE lists.
            int color = SheepColor.of(sheep).get();
            String hex = color == 0 ? null : ColorIndex.hex(color - 1);
            // A hex found in neither list is added as itself, which makes the set comparison fail.
            outcomes.add(hex == null ? "white" : natural.contains(hex) ? "natural" : rare.contains(hex) ? "rare" : hex);
        }
        assertEquals(new HashSet<String>(Arrays.asList("white", "natural", "rare")), outcomes);
    }

    @Test
    void aModDyeColoursAnOwnedPetsCollarOnce() {
        EntityWolf wolf = tamedWolf(owner());
        // Two mod dyes of set 3, shade 7 go in slot 0, which is then selected.
        Game.player.field_71071_by.func_70299_a(0, new ItemStack(MDItem.dye[3], 2, 7));
        Game.player.field_71071_by.field_70461_c = 0;
        // The interaction returns false, yet the collar takes pack(3, 7) and one dye is used,
        // leaving 1.
        assertFalse(Game.player.func_70998_m(wolf));
        assertEquals(SheepColor.pack(3, 7), PetCollar.get(wolf));
        assertEquals(1, Game.player.func_71045_bC().field_77994_a);
        // the same colour again uses nothing
        Game.player.func_70998_m(wolf);
        assertEquals(1, Game.player.func_71045_bC().field_77994_a);

        // A vanilla dye of damage 1 sets the mod collar back to 0, and the wolf's own
        // func_82186_bH then reads 14.
        Game.player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151100_aR, 1, 1));
        Game.player.func_70998_m(wolf);
        assertEquals(0, PetCollar.get(wolf));
        assertEquals(14, wolf.func_82186_bH());

        EntityWolf stray = tamedWolf(owner());
        // A wolf untamed again and one with another owner must both refuse the dye, so neither
        // gets a colour and both dyes remain.
        stray.func_70903_f(false);
        EntityWolf other = tamedWolf("someone else");
        Game.player.field_71071_by.func_70299_a(0, new ItemStack(MDItem.dye[3], 2, 7));
        Game.player.func_70998_m(stray);
        Game.player.func_70998_m(other);
        assertEquals(0, PetCollar.get(stray) + PetCollar.get(other));
        assertEquals(2, Game.player.func_71045_bC().field_77994_a);

        // With the capability flag set, another owned wolf takes the colour but the stack stays at
        // 2; the flag is reset because the player is shared.
        Game.player.field_71075_bZ.field_75098_d = true;
        EntityWolf another = tamedWolf(owner());
        Game.player.func_70998_m(another);
        Game.player.field_71075_bZ.field_75098_d = false;
        assertEquals(SheepColor.pack(3, 7), PetCollar.get(another));
        assertEquals(2, Game.player.func_71045_bC().field_77994_a);
    }

    @Test
    void aPetJoiningWhereItsDeadSelfLiesTakesItsColour() {
        EntityWolf dead = tamedWolf(owner());
        // Collar 12 is stored before the wolf is marked dead; a fresh tamed wolf with the same
        // owner at the same x must take 12 on joining.
        PetCollar.put(dead, 12);
        dead.func_70106_y();
        EntityWolf reborn = new EntityWolf(Game.world);
        reborn.func_70107_b(dead.field_70165_t, 64, 1);
        reborn.func_70903_f(true);
        reborn.func_152115_b(owner());
        Game.world.func_72838_d(reborn);
        assertEquals(12, PetCollar.get(reborn));
    }

    @Test
    void colorsAreSavedWithTheEntity() {
        // A sheep and a wolf are written to separate tags and read into fresh entities.
        EntitySheep sheep = new EntitySheep(Game.world);
        SheepColor.of(sheep).put(SheepColor.pack(6, 11));
        EntityWolf wolf = tamedWolf(owner());
        PetCollar.put(wolf, 99);
        NBTTagCompound sheepTag = new NBTTagCompound();
        NBTTagCompound wolfTag = new NBTTagCompound();
        sheep.func_70109_d(sheepTag);
        wolf.func_70109_d(wolfTag);
        EntitySheep sheep2 = new EntitySheep(Game.world);
        EntityWolf wolf2 = new EntityWolf(Game.world);
        sheep2.func_70020_e(sheepTag);
        wolf2.func_70020_e(wolfTag);
        assertEquals(SheepColor.pack(6, 11), SheepColor.of(sheep2).get());
        assertEquals(99, PetCollar.get(wolf2));
        // The wolf's colour lives in the collar store alone; SheepColor gives null for a wolf.
        assertTrue(PetCollar.hasCollar(wolf2) && SheepColor.of(wolf2) == null);
    }
}
