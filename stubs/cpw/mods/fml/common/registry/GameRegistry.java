package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Stand-in for FML's registry: blocks and items under "modid:name" of the mod being loaded, tile
 * entities, recipes and world generators, which run for each chunk the stand-in generates.
 */
public class GameRegistry {
    /** The mod whose registrations are under way; set by the stand-in loader. */
    public static String activeMod = "minecraft";
    private static final List<IWorldGenerator> GENERATORS = new ArrayList<IWorldGenerator>();

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemArgs) {
        Block.field_149771_c.func_148756_a(activeMod + ":" + name, block);
        if (itemClass != null) {
            try {
                Class<?>[] types = new Class<?>[itemArgs.length + 1];
                Object[] args = new Object[itemArgs.length + 1];
                types[0] = Block.class;
                args[0] = block;
                for (int i = 0; i < itemArgs.length; i++) {
                    types[i + 1] = itemArgs[i].getClass();
                    args[i + 1] = itemArgs[i];
                }
                Constructor<? extends ItemBlock> ctor = itemClass.getConstructor(types);
                registerItem(ctor.newInstance(args), name);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot make the item of " + name, e);
            }
        }
        return block;
    }

    public static Item registerItem(Item item, String name) {
        Item.field_150901_e.func_148756_a(activeMod + ":" + name, item);
        return item;
    }

    public static Item findItem(String modId, String name) {
        return (Item) Item.field_150901_e.func_82594_a(modId + ":" + name);
    }

    public static Block findBlock(String modId, String name) {
        return (Block) Block.field_149771_c.func_82594_a(modId + ":" + name);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.func_145826_a(type, id);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        // The weight is ignored, so generators run in registration order; FML sorts them by
        // weight.
        GENERATORS.add(generator);
    }

    public static List<IWorldGenerator> worldGenerators() {
        return GENERATORS;
    }

    /** Runs every generator for the chunk, seeded per chunk as FML does. */
    public static void generateWorld(int chunkX, int chunkZ, World world, long seed) {
        // The seed comes from the caller, where FML uses the world's own seed.
        Random random = new Random(seed);
        long xSeed = random.nextLong() >> 2 + 1L;
        long zSeed = random.nextLong() >> 2 + 1L;
        for (IWorldGenerator generator : GENERATORS) {
            random.setSeed((xSeed * chunkX + zSeed * chunkZ) ^ seed);
            // Both chunk providers are null here, where FML passes the world's real generator and
            // provider.
            generator.generate(random, chunkX, chunkZ, world, null, null);
        }
    }
}
