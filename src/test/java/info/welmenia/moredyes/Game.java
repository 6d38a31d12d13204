package info.welmenia.moredyes;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.StandInLoader;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/** Starts the mod through the stand-in loader, then plays in one world as one player. */
public final class Game {
    public static World world;
    public static EntityPlayerMP player;

    private Game() {
    }

    /** Starts with the given config options ("name=value") on the side, other mods present. */
    public static void start(Side side, String[] options, String... otherMods) throws Exception {
        StandInLoader.begin(side, config(options), otherMods);
        StandInLoader.finish();
        enterWorld();
    }

    public static void start() throws Exception {
        start(Side.SERVER, new String[0]);
    }

    public static File config(String... options) throws Exception {
        File dir = Files.createTempDirectory("moredyes").toFile();
        StringBuilder cfg = new StringBuilder("general {\n");
        for (String option : options) {
            cfg.append("    B:").append(option).append('\n');
        }
        Files.write(new File(dir, "moredyes.cfg").toPath(), cfg.append("}\n").toString().getBytes("UTF-8"));
        return dir;
    }

    public static void enterWorld() {
        world = new World(false);
        player = new EntityPlayerMP(world, "player");
        player.func_70107_b(0.5, 65, 0.5);
        world.func_72838_d(player);
    }

    public static Item item(String name) {
        return GameRegistry.findItem("moredyes", name);
    }

    public static Block block(String name) {
        return GameRegistry.findBlock("moredyes", name);
    }

    public static ItemStack stack(String name, int damage) {
        return new ItemStack(item(name), 1, damage);
    }

    /** The player holds the stack and right-clicks the side of the block at the position. */
    public static boolean rightClick(ItemStack held, int x, int y, int z, int side) {
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, held);
        return new ItemInWorldManager(world, player).func_73078_a(player, world, held, x, y, z, side, 0.5F, 0.5F, 0.5F);
    }

    public static boolean breakBlock(int x, int y, int z) {
        return new ItemInWorldManager(world, player).func_73084_b(x, y, z);
    }

    /** The block at the position as a client's world gets it: block, metadata, then its tile's packet. */
    public static void sendToClient(World client, int x, int y, int z) {
        client.func_147465_d(x, y, z, world.func_147439_a(x, y, z), world.func_72805_g(x, y, z), 2);
        client.func_147438_o(x, y, z).onDataPacket(null, (S35PacketUpdateTileEntity) world.func_147438_o(x, y, z).func_145844_m());
    }

    /** The stacks of the items lying in the world, which are taken away. */
    public static List<ItemStack> pickUpAll() {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        for (Entity entity : new ArrayList<Entity>(world.field_72996_f)) {
            if (entity instanceof EntityItem) {
                stacks.add(((EntityItem) entity).func_92059_d());
                world.field_72996_f.remove(entity);
            }
        }
        return stacks;
    }

    /** The colours set while the entity's registered renderer draws it. */
    public static List<Integer> drawEntity(Entity entity) {
        GL11.COLORS.clear();
        RenderManager.field_78727_a.func_78715_a(entity.getClass()).func_76986_a(entity, 0, 0, 0, 0, 0);
        return new ArrayList<Integer>(GL11.COLORS);
    }
}
