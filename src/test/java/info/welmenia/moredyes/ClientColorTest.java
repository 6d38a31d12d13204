/*
 * Runs the integrated server and a client world in one process, and checks that dye and collar
 * colours set on the server reach the client's copy of the entity. Each entity is spawned twice
 * under one id, once in each world, so what the server sends lands on the copy.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.fml.relauncher.Side;

import info.welmenia.moredyes.entity.PetCollar;
import info.welmenia.moredyes.entity.SheepColor;
import info.welmenia.moredyes.item.MDItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The integrated server and the client in one process: what the server sends, the client holds. */
class ClientColorTest {
    private static WorldClient client;

    @BeforeAll
    static void start() throws Exception {
        Game.start(Side.CLIENT, new String[0]);
        client = new WorldClient();
        // Made the game's current world, so packets from the server are applied to it.
        Minecraft.func_71410_x().field_71441_e = client;
    }

    /** The entity in the server world, and its copy under the same id in the client's. */
    private static <T extends Entity> T spawn(T server, T copy) {
        server.func_70107_b(2, 64, 2);
        Game.world.func_72838_d(server);
        // Registered under the server entity's id, so messages about that entity reach this copy.
        client.func_73027_a(server.func_145782_y(), copy);
        return server;
    }

    @Test
    void aDyedSheepIsToldToTheClient() {
        EntitySheep clientSheep = new EntitySheep(client);
        EntitySheep sheep = spawn(new EntitySheep(Game.world), clientSheep);
        // Three dyes of set 2, shade 5 in the first hotbar slot, which is then selected.
        Game.player.field_71071_by.func_70299_a(0, new ItemStack(MDItem.dye[2], 3, 5));
        Game.player.field_71071_by.field_70461_c = 0;
        Game.player.func_70998_m(sheep);
        assertEquals(SheepColor.pack(2, 5), SheepColor.of(sheep).get());
        assertEquals(SheepColor.pack(2, 5), SheepColor.of(clientSheep).get());
        // One dye is used.
        assertEquals(2, Game.player.func_71045_bC().field_77994_a);
        // the same shade again, or a shorn sheep, takes no dye
        Game.player.func_70998_m(sheep);
        sheep.func_70893_e(true);
        Game.player.func_71045_bC().func_77964_b(6);
        Game.player.func_70998_m(sheep);
        assertEquals(2, Game.player.func_71045_bC().field_77994_a);
        assertEquals(SheepColor.pack(2, 5), SheepColor.of(sheep).get());
    }

    @Test
    void aCollarIsToldToTheClientAndToEachPlayerThatStartsTracking() {
        EntityWolf clientWolf = new EntityWolf(client);
        EntityWolf wolf = spawn(new EntityWolf(Game.world), clientWolf);
        wolf.func_70903_f(true);
        // Tamed and owned by the player, as a collar can be dyed only then.
        wolf.func_152115_b(Game.player.func_110124_au().toString());
        Game.player.field_71071_by.func_70299_a(0, new ItemStack(MDItem.dye[4], 1, 1));
        Game.player.func_70998_m(wolf);
        assertEquals(SheepColor.pack(4, 1), PetCollar.get(clientWolf));

        // The client copy's collar is wiped, so only the tracking event can restore it.
        PetCollar.put(clientWolf, 0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(Game.player, wolf));
        assertEquals(SheepColor.pack(4, 1), PetCollar.get(clientWolf));
    }
}
