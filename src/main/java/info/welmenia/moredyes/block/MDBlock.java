package info.welmenia.moredyes.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.MoreDyes;
import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.item.MDItemBlockColored;
import info.welmenia.moredyes.item.MDItemBlockDyedTallFlower;
import info.welmenia.moredyes.item.MDItemBlockTileColored;
import info.welmenia.moredyes.utility.BlockInfo;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The colour sets and the mod's blocks. Block and item names are the set's name, "Mix", then the
 * kind, e.g. "redMixPlank".
 */
public class MDBlock
{
	/** The colour set names, indexed by set. */
	public static final String[] colors = { "red", "orange", "yellow", "green", "blue", "purple", "brown", "grey" };

	/** Each set's shades as lower-case hex, indexed by set, then by shade (the metadata). */
	public static final String[][] colorStrings = {
		{ "ff9999", "f0a8a8", "e3b5b5", "d9bfbf", "ff3d3d", "e25a5a", "ca7272", "b68686", "e60000", "c32222", "a63f3f", "8f5656", "8f0000", "791515", "682727", "593636" },
		{ "ffcc99", "f0cca8", "e3ccb5", "d9ccbf", "ff9e3d", "e29e5a", "ca9e72", "b69e86", "e67300", "c37322", "a6733f", "8f7356", "8f4700", "794715", "684727", "594736" },
		{ "fff699", "f0eaa8", "e3dfb5", "d9d7bf", "ffef3d", "e2d75a", "cac272", "b6b286", "e6d200", "c3b622", "a69e3f", "8f8b56", "8f8300", "797115", "686227", "595636" },
		{ "99ff99", "a8f0a8", "b5e3b5", "bfd9bf", "3dff3d", "5ae25a", "72ca72", "86b686", "00e600", "22c322", "3fa63f", "568f56", "008f00", "157915", "276827", "365936" },
		{ "99c3ff", "a8c6f0", "b5c8e3", "bfcad9", "3d8eff", "5a93e2", "7297ca", "869ab6", "0060e6", "2265c3", "3f6aa6", "566e8f", "003b8f", "153f79", "274268", "364459" },
		{ "dd99ff", "d8a8f0", "d4b5e3", "d0bfd9", "be3dff", "b55ae2", "ad72ca", "a686b6", "9900e6", "8e22c3", "843fa6", "7c568f", "5f008f", "581579", "522768", "4d3659" },
		{ "b3a699", "998c79", "927f66", "b29272", "b98c66", "9f8c85", "807366", "594c40", "92663f", "7f5933", "403326", "592626", "d9c3a5", "c69c6d", "6b4423", "2e1f14" },
		{ "cccccc", "727272", "595959", "333333", "e5e5e5", "999999" },
	};

	/** Dyed planks of each wood, indexed by set. */
	public static Block[] plank, sprucePlank, birchPlank, junglePlank, acaciaPlank, darkOakPlank;

	/** The mod's own undyed stone. */
	public static Block granitePlain, dioritePlain, andesitePlain;
	/** Whether world generation places the mod's own undyed stone. */
	public static boolean useOwnGranite = true, useOwnDiorite = true, useOwnAndesite = true;

	public static Block bed, standingSign, wallSign, flowerPot, piston, stickyPiston, pistonHead;

	/** The small flowers' names, each kind made once per set. */
	private static final String[] FLOWERS = { "tulip", "cornflower", "allium", "azureBluet", "blueOrchid", "dandelion", "lilyOfTheValley", "oxeyeDaisy", "poppy" };
	/** Small dyed flowers, indexed by kind, then by set. */
	public static Block[][] flowers;
	/** Dyed logs and leaves, indexed by set. */
	public static Block[] log, leaf;

	/** Each dyed block and the undyed stack a cauldron washes it to. */
	public static final Map<Block, ItemStack> WASHED = new HashMap<Block, ItemStack>();

	private MDBlock()
	{
	}

	public static void initialize()
	{
		plank = planks("plank", 0);
		sprucePlank = planks("sprucePlank", 1);
		birchPlank = planks("birchPlank", 2);
		junglePlank = planks("junglePlank", 3);
		acaciaPlank = planks("acaciaPlank", 4);
		darkOakPlank = planks("darkOakPlank", 5);

		bed = GameRegistry.registerBlock(new MDBlockDyedBed(), null, "bed");
		standingSign = GameRegistry.registerBlock(new MDBlockDyedSign(true), null, "standingSign");
		wallSign = GameRegistry.registerBlock(new MDBlockDyedSign(false), null, "wallSign");

		flowerPot = GameRegistry.registerBlock(new MDBlockFlowerPot(), null, "flowerPot");
		piston = GameRegistry.registerBlock(new MDBlockDyedPiston(false), MDItemBlockTileColored.class, "piston");
		stickyPiston = GameRegistry.registerBlock(new MDBlockDyedPiston(true), MDItemBlockTileColored.class, "stickyPiston");
		pistonHead = GameRegistry.registerBlock(new MDBlockDyedPistonHead(), null, "pistonHead");
		for (String tall : new String[] { "lilac", "peony", "roseBush" })
		{
			GameRegistry.registerBlock(new MDBlockDyedTallFlower(tall), MDItemBlockDyedTallFlower.class, tall);
		}

		granitePlain = plain("granite");
		dioritePlain = plain("diorite");
		andesitePlain = plain("andesite");

		flowers = new Block[FLOWERS.length][colors.length];
		log = new Block[colors.length];
		leaf = new Block[colors.length];
		for (int set = 0; set < colors.length; set++)
		{
			String[] shades = colorStrings[set];
			for (int kind = 0; kind < FLOWERS.length; kind++)
			{
				BlockInfo flower = new BlockInfo(Material.field_151585_k, 0.0F, null, 0, Block.field_149779_h, MoreDyes.tabTrees, 0.0F, FLOWERS[kind]);
				flowers[kind][set] = register(new MDBlockDyedFlower(shades, flower, colors[set]));
			}
			log[set] = register(new MDBlockColoredMulti(shades, new BlockInfo(Material.field_151575_d, 2.0F, "axe", 0, Block.field_149766_f, MoreDyes.tabTrees, 2.0F, "log"), colors[set]));
			leaf[set] = register(new MDBlockColored(shades, new BlockInfo(Material.field_151584_j, 0.2F, null, 0, Block.field_149779_h, MoreDyes.tabTrees, 0.2F, "leaf"), colors[set]));
			washes(register(new MDBlockColored(shades, stone("granite"), colors[set])), new ItemStack(granitePlain));
			washes(register(new MDBlockColored(shades, stone("diorite"), colors[set])), new ItemStack(dioritePlain));
			washes(register(new MDBlockColored(shades, stone("andesite"), colors[set])), new ItemStack(andesitePlain));
			BlockInfo glass = new BlockInfo(Material.field_151592_s, 0.3F, null, 0, Block.field_149778_k, MoreDyes.tabBlocks, 0.3F, "glass");
			washes(register(new MDBlockGlass(shades, glass, colors[set], set, "clear")), new ItemStack(Blocks.field_150359_w));
			washes(register(new MDBlockGlass(shades, glass, colors[set], set, "foggy")), new ItemStack(Blocks.field_150359_w));
			BlockInfo shelf = new BlockInfo(Material.field_151575_d, 1.5F, "axe", 0, Block.field_149766_f, MoreDyes.tabBlocks, 1.5F, "bookshelf");
			washes(register(new MDBlockBookshelf(shades, shelf, colors[set])), new ItemStack(Blocks.field_150342_X));
			register(new MDBlockChain(shades, new BlockInfo(Material.field_151573_f, 5.0F, "pickaxe", 0, Block.field_149777_j, MoreDyes.tabBlocks, 6.0F, "chain"), colors[set]));
		}
	}

	private static BlockInfo stone(String name)
	{
		return new BlockInfo(Material.field_151576_e, 1.5F, "pickaxe", 0, Block.field_149769_e, MoreDyes.tabBlocks, 10.0F, name);
	}

	/** One block of dyed planks per set; each washes to the vanilla planks of its wood. */
	private static Block[] planks(String name, int wood)
	{
		Block[] blocks = new Block[colors.length];
		for (int set = 0; set < colors.length; set++)
		{
			BlockInfo info = new BlockInfo(Material.field_151575_d, 2.0F, "axe", 0, Block.field_149766_f, MoreDyes.tabBlocks, 5.0F, name);
			blocks[set] = washes(register(new MDBlockColored(colorStrings[set], info, colors[set])), new ItemStack(Blocks.field_150344_f, 1, wood));
			// Recipes that take any planks, the bed's among them, take dyed ones too. Shade by shade,
			// so that SharedBlockRecipes can turn each into its shared stack.
			for (int shade = 0; shade < colorStrings[set].length; shade++)
			{
				OreDictionary.registerOre("plankWood", new ItemStack(blocks[set], 1, shade));
			}
		}
		return blocks;
	}

	private static Block plain(final String name)
	{
		BlockInfo info = stone(name);
		Block block = new Block(info.blockMaterial)
		{
			/** The tinted icon of the dyed stone of that name: the plain stone is it, untinted. */
			@Override
			@SideOnly(Side.CLIENT)
			public void func_149651_a(IIconRegister register)
			{
				this.field_149761_L = TintedTextures.register(register, name);
			}
		}.func_149711_c(info.hardness).func_149752_b(info.resistance)
				.func_149672_a(info.sound).func_149663_c(name).func_149647_a(info.tab);
		block.setHarvestLevel(info.harvestTool, info.harvestLevel);
		return GameRegistry.registerBlock(block, name);
	}

	/** Registers the block with its coloured item under the name its unlocalized name gives. */
	private static Block register(Block block)
	{
		return GameRegistry.registerBlock(block, MDItemBlockColored.class, block.func_149739_a().substring("tile.".length()));
	}

	private static Block washes(Block dyed, ItemStack undyed)
	{
		WASHED.put(dyed, undyed);
		return dyed;
	}
}
