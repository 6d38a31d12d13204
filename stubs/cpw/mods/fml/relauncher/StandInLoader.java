/*
 * Starts only one mod, the first @Mod class found in a folder or jar holding an mcmod.info,
 * whereas FML loads every mod it finds; ids given for other mods are only marked as loaded, so
 * isModLoaded is true for them though none of their code runs.
 */
package cpw.mods.fml.relauncher;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

/**
 * Stand-in for FML's loader, not a part of the game: finds the @Mod class beside an mcmod.info on
 * the class path, fills its @SidedProxy fields for the side named, sends pre-init (with the config
 * folder), init and post-init, and prints what the mod registered.
 * <p>
 * Usage: {@code StandInLoader client|server <config folder> [id of another mod present ...]}
 */
public class StandInLoader {
    private static Object mod;
    private static String modId;

    public static void main(String[] args) throws Exception {
        if (args.length < 2 || !("client".equals(args[0]) || "server".equals(args[0]))) {
            System.err.println("usage: StandInLoader client|server <config folder> [other mod ids]");
            System.exit(2);
        }
        String[] others = new String[args.length - 2];
        System.arraycopy(args, 2, others, 0, others.length);
        begin("client".equals(args[0]) ? Side.CLIENT : Side.SERVER, new File(args[1]), others);
        finish();
        System.out.println(report());
    }

    /** Bootstraps the game, makes the mod and sends pre-init and init. */
    public static Object begin(Side side, File configDir, String... otherMods) throws Exception {
        // The side comes from the caller, where FML takes it from how the game was launched.
        FMLCommonHandler.instance().setSide(side);
        Class.forName("net.minecraft.init.Blocks");
        Class.forName("net.minecraft.init.Items");
        Class<?> type = findMod();
        modId = type.getAnnotation(Mod.class).modid();
        Loader.setLoaded(modId);
        for (String other : otherMods) {
            Loader.setLoaded(other);
        }
        for (Field field : type.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.setAccessible(true);
                field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        mod = type.newInstance();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.setAccessible(true);
                field.set(null, mod);
            }
        }
        // Only pre-init, init and post-init reach the mod; FML also sends construction and other
        // lifecycle events.
        send(new FMLPreInitializationEvent(configDir, modId));
        send(new FMLInitializationEvent());
        return mod;
    }

    /** Sends post-init. */
    public static void finish() throws Exception {
        send(new FMLPostInitializationEvent());
    }

    private static void send(Object event) throws Exception {
        GameRegistry.activeMod = modId;
        try {
            for (Method method : mod.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.setAccessible(true);
                    method.invoke(mod, event);
                }
            }
        } finally {
            GameRegistry.activeMod = "minecraft";
        }
    }

    private static Class<?> findMod() throws Exception {
        ClassLoader loader = StandInLoader.class.getClassLoader();
        List<String> names = new ArrayList<String>();
        Enumeration<URL> infos = loader.getResources("mcmod.info");
        while (infos.hasMoreElements()) {
            URL info = infos.nextElement();
            if ("jar".equals(info.getProtocol())) {
                String path = info.getPath();
                JarFile jar = new JarFile(new File(new URL(path.substring(0, path.indexOf("!/"))).toURI()));
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    names.add(e.nextElement().getName());
                }
                jar.close();
            } else {
                File root = new File(info.toURI()).getParentFile();
                walk(root, "", names);
            }
        }
        for (String name : names) {
            if (name.endsWith(".class")) {
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                if (type.isAnnotationPresent(Mod.class)) {
                    return type;
                }
            }
        }
        throw new IllegalStateException("No @Mod class beside an mcmod.info on the class path");
    }

    private static void walk(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                walk(files[i], prefix + files[i].getName() + "/", names);
            } else {
                names.add(prefix + files[i].getName());
            }
        }
    }

    private static int count(Iterable<Object> registry, net.minecraft.util.RegistryNamespaced names) {
        int n = 0;
        for (Object o : registry) {
            if (names.func_148750_c(o).startsWith(modId + ":")) {
                n++;
            }
        }
        return n;
    }

    /** What the mod registered, as printed after a start. */
    public static String report() {
        StringBuilder out = new StringBuilder();
        out.append(modId).append(" started on the ").append(FMLCommonHandler.instance().getSide().name().toLowerCase()).append(" side\n");
        out.append("blocks: ").append(count(Block.field_149771_c, Block.field_149771_c)).append('\n');
        out.append("items: ").append(count(Item.field_150901_e, Item.field_150901_e)).append('\n');
        out.append("tile entities: ").append(TileEntity.registeredCount()).append('\n');
        out.append("recipes: ").append(CraftingManager.func_77594_a().func_77592_b().size()).append('\n');
        out.append("event handlers: ").append(MinecraftForge.EVENT_BUS.size()).append(" forge, ")
                .append(FMLCommonHandler.instance().bus().size()).append(" fml\n");
        out.append("world generators: ").append(GameRegistry.worldGenerators().size());
        if (FMLCommonHandler.instance().getSide().isClient()) {
            out.append("\nrenderers: ").append(RenderingRegistry.instance().blockHandlerCount()).append(" block, ")
                    .append(TileEntityRendererDispatcher.field_147556_a.field_147559_m.size()).append(" tile entity, ")
                    .append(MinecraftForgeClient.rendererCount()).append(" item, ")
                    .append(RenderManager.field_78727_a.field_78729_o.size()).append(" entity");
        }
        return out.toString();
    }
}
