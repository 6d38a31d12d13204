/*
 * Sets up the mod for Forge's three loading phases, which run in order. preInit loads the config,
 * creates the blocks and items and registers tile entities, adding the compat blocks only when
 * their config getters return true. init registers ore names, event handlers, packets, world
 * generation, the shared items and the renderers. postInit rewrites recipes once every mod has
 * added its own. The three creative tabs and the proxy are static and shared across the mod.
 */
package info.welmenia.moredyes;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.TileColor;
import info.welmenia.moredyes.block.tileentity.TileEntityMDBed;
import info.welmenia.moredyes.block.tileentity.TileEntityMDPiston;
import info.welmenia.moredyes.block.tileentity.TileEntityMDSign;
import info.welmenia.moredyes.compat.etfuturum.DyedShulkerBoxBlock;
import info.welmenia.moredyes.compat.etfuturum.DyedShulkerBoxItem;
import info.welmenia.moredyes.compat.etfuturum.DyedShulkerBoxTile;
import info.welmenia.moredyes.compat.ironchest.DyedIronChestBlock;
import info.welmenia.moredyes.compat.ironchest.DyedIronChestItem;
import info.welmenia.moredyes.compat.ironchest.DyedIronChestTile;
import info.welmenia.moredyes.compat.storagedrawers.DyedDrawersBlock;
import info.welmenia.moredyes.compat.storagedrawers.DyedDrawersTile;
import info.welmenia.moredyes.handler.CauldronWashHandler;
import info.welmenia.moredyes.handler.ConfigHandler;
import info.welmenia.moredyes.handler.PetCollarHandler;
import info.welmenia.moredyes.handler.SharedBlockHandler;
import info.welmenia.moredyes.handler.SheepHandler;
import info.welmenia.moredyes.handler.WorldGenHandler;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.network.PacketHandler;
import info.welmenia.moredyes.proxy.CommonProxy;
import info.welmenia.moredyes.recipe.BedRecipe;
import info.welmenia.moredyes.recipe.SharedBlockRecipes;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = MoreDyes.MODID, name = "More Dyes", version = Tags.VERSION)
public class MoreDyes {

	public static final String MODID = "moredyes";

	@Mod.Instance(MODID)
	public static MoreDyes instance;

	/**
	 * FML fills this before preInit, with ClientProxy on a client and ServerProxy on a dedicated
	 * server, so the proxy calls below run that side's code.
	 */
	@SidedProxy(clientSide = "info.welmenia.moredyes.proxy.ClientProxy", serverSide = "info.welmenia.moredyes.proxy.ServerProxy")
	public static CommonProxy proxy;

	// The icons are looked up when a tab is drawn, after the items exist.
	public static final CreativeTabs tabDyes = new CreativeTabs("moredyes.dyes") {
		// The item shown as the tab's icon: the first dye.
		@Override
		public Item func_78016_d() {
			return MDItem.dye[0];
		}
	};
	public static final CreativeTabs tabTrees = new CreativeTabs("moredyes.trees") {
		@Override
		public Item func_78016_d() {
			return MDItem.bed;
		}
	};
	public static final CreativeTabs tabBlocks = new CreativeTabs("moredyes.blocks") {
		@Override
		public Item func_78016_d() {
			// The item form of plank[0], the red set's dyed planks.
			return Item.func_150898_a(MDBlock.plank[0]);
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The config is read first, since the compat checks below call its getters.
		ConfigHandler.init(event.getSuggestedConfigurationFile());
		proxy.preInit();
		MDBlock.initialize();
		MDItem.initialize();
		MDItem.register();
		// These ids are what saved worlds store for each tile, so renaming one would leave its
		// saved tiles unloadable.
		GameRegistry.registerTileEntity(TileColor.class, "moredyes.tileColor");
		GameRegistry.registerTileEntity(TileEntityMDBed.class, "moredyes.bed");
		GameRegistry.registerTileEntity(TileEntityMDSign.class, "moredyes.sign");
		GameRegistry.registerTileEntity(TileEntityMDPiston.class, "moredyes.piston");
		// Compat blocks, each when its option is on and its mod is loaded.
		if (ConfigHandler.ironChests()) {
			GameRegistry.registerBlock(new DyedIronChestBlock(), DyedIronChestItem.class, "dyedIronChest");
			GameRegistry.registerTileEntity(DyedIronChestTile.class, "moredyes.dyedIronChest");
		}
		if (ConfigHandler.storageDrawers()) {
			// Its item does what the dyed iron chest's does: damage the colour, placed at meta 0.
			GameRegistry.registerBlock(new DyedDrawersBlock(), DyedIronChestItem.class, "dyedDrawers");
			GameRegistry.registerTileEntity(DyedDrawersTile.class, "moredyes.dyedDrawers");
		}
		if (ConfigHandler.etFuturum()) {
			GameRegistry.registerBlock(new DyedShulkerBoxBlock(), DyedShulkerBoxItem.class, "dyedShulkerBox");
			GameRegistry.registerTileEntity(DyedShulkerBoxTile.class, "moredyes.dyedShulkerBox");
		}
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Runs in init, after preInit has created every item these names refer to.
		MDItem.registerOreDict();
		// A single instance goes on both buses, so its Forge events and its tick event share one
		// object's state.
		SharedBlockHandler sharedBlockHandler = new SharedBlockHandler();
		MinecraftForge.EVENT_BUS.register(sharedBlockHandler);
		// Its player tick event comes on the FML bus.
		FMLCommonHandler.instance().bus().register(sharedBlockHandler);
		PacketHandler.init();
		MinecraftForge.EVENT_BUS.register(new CauldronWashHandler());
		MinecraftForge.EVENT_BUS.register(new PetCollarHandler());
		MinecraftForge.EVENT_BUS.register(new SheepHandler());
		WorldGenHandler.initializeWorldGen();
		// The old items must all be registered first; the client's renderers loop over the shared
		// items this makes.
		SharedBlocks.register();
		proxy.registerRenderThings();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Other mods' recipes are in by now.
		SharedBlockRecipes.convert();
		// Wrapping the vanilla bed recipe also waits until the recipe list is complete.
		BedRecipe.wrapVanilla();
	}
}
