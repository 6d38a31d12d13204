package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * Stand-in for Minecraft 1.7.10's World: blocks, metadata and tile entities kept by position,
 * entities in a list. A block's tile entity is made when the block is set; neighbours are told of
 * changes when flag 1 is given, as in the game. The server's block events wait for its tick.
 */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
    private final GameRules rules = new GameRules();
    private final List<Object[]> blockEvents = new ArrayList<Object[]>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
    }

    @Override
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        Integer meta = metas.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        TileEntity tile = tiles.get(key(x, y, z));
        if (tile == null) {
            Block block = func_147439_a(x, y, z);
            int meta = func_72805_g(x, y, z);
            if (block.hasTileEntity(meta)) {
                tile = block.createTileEntity(this, meta);
                if (tile != null) {
                    func_147455_a(x, y, z, tile);
                }
            }
        }
        return tile;
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z).isAir(this, x, y, z);
    }

    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (block == Blocks.field_150350_a) {
            blocks.remove(k);
            metas.remove(k);
        } else {
            blocks.put(k, block);
            metas.put(k, meta & 15);
        }
        if (old != block) {
            old.func_149749_a(this, x, y, z, old, oldMeta);
            tiles.remove(k);
            block.func_149726_b(this, x, y, z);
        }
        if (block.hasTileEntity(meta & 15) && func_147439_a(x, y, z) == block) {
            func_147438_o(x, y, z);
        }
        if ((flags & 1) != 0) {
            func_147459_d(x, y, z, block);
        }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        if (func_147437_c(x, y, z)) {
            return false;
        }
        metas.put(key(x, y, z), meta & 15);
        if ((flags & 1) != 0) {
            func_147459_d(x, y, z, func_147439_a(x, y, z));
        }
        return true;
    }

    public void func_147459_d(int x, int y, int z, Block changed) {
        int[][] around = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] d : around) {
            func_147439_a(x + d[0], y + d[1], z + d[2]).func_149695_a(this, x + d[0], y + d[1], z + d[2], changed);
        }
    }

    public void func_147471_g(int x, int y, int z) {
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tiles.put(key(x, y, z), tile);
    }

    public void func_147475_p(int x, int y, int z) {
        tiles.remove(key(x, y, z));
    }

    /** True when a block beside the position gives power. */
    public boolean func_72864_z(int x, int y, int z) {
        int[][] around = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        for (int side = 0; side < 6; side++) {
            int[] d = around[side];
            if (func_147439_a(x + d[0], y + d[1], z + d[2]).func_149709_b(this, x + d[0], y + d[1], z + d[2], side) > 0) {
                return true;
            }
        }
        return false;
    }

    /** The height above the highest block of the column. */
    public int func_72976_f(int x, int z) {
        for (int y = 255; y >= 0; y--) {
            if (!func_147437_c(x, y, z)) {
                return y + 1;
            }
        }
        return 0;
    }

    /** Lets every tile entity that updates do one tick. */
    public void func_72939_s() {
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            if (tile.canUpdate() && tiles.containsValue(tile)) {
                tile.func_145845_h();
            }
        }
    }

    /**
     * A block event. The client's world hands it to the block at once; the server's queues it for
     * its tick, once only, as the game does.
     */
    public void func_147452_c(int x, int y, int z, Block block, int id, int param) {
        Object[] event = {x, y, z, block, id, param};
        if (field_72995_K) {
            block.func_149696_a(this, x, y, z, id, param);
        } else if (blockEvents.stream().noneMatch(queued -> Arrays.equals(queued, event))) {
            blockEvents.add(event);
        }
    }

    /**
     * The server's tick: each queued block event, those queued meanwhile too, goes to its block if
     * that still stands there; one the block acts on is sent to the client's world, which shares
     * this process.
     */
    public void func_72835_b() {
        while (!blockEvents.isEmpty()) {
            Object[] e = blockEvents.remove(0);
            int x = (Integer) e[0], y = (Integer) e[1], z = (Integer) e[2], id = (Integer) e[4], param = (Integer) e[5];
            Block block = (Block) e[3];
            WorldClient client = Minecraft.func_71410_x().field_71441_e;
            if (func_147439_a(x, y, z) == block && block.func_149696_a(this, x, y, z, id, param) && client != null) {
                client.func_147452_c(x, y, z, block, id, param);
            }
        }
    }

    public GameRules func_82736_K() {
        return rules;
    }

    /** Solid on top: a full opaque cube, as the game counts it for beds and signs. */
    public static boolean func_147466_a(IBlockAccess world, int x, int y, int z) {
        return world.func_147439_a(x, y, z).isNormalCube(world, x, y, z);
    }

    /** Adds the entity unless a handler of EntityJoinWorldEvent cancels it. */
    public boolean func_72838_d(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    public List func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : field_72996_f) {
            if (entity != except && entity.field_70121_D.func_72326_a(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    public void func_72869_a(String particle, double x, double y, double z, double mx, double my, double mz) {
    }
}
