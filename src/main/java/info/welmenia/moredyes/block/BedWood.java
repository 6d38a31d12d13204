package info.welmenia.moredyes.block;

import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.item.SharedBlocks;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The wood a bed is made from. Stored as a block id in the {@code Wood} nbt tag.
 */
public final class BedWood {

	/** nbt tag key for the wood id */
	public static final String TAG = "Wood";
	/** nbt tag key marking the bed as vanilla */
	public static final String VANILLA_TAG = "Vanilla";
	/** default wood id, which is not stored on the stack */
	public static final String OAK = "minecraft:oak_planks";
	/** the vanilla wood species, indexed by planks metadata */
	public static final String[] WOODS = { "oak", "spruce", "birch", "jungle", "acacia", "dark_oak" };

	private static final String DYED = "moredyes:planks_";

	private BedWood() {
	}

	/**
	 * The wood id of a planks stack, or null if it is not one.
	 */
	public static String of(ItemStack stack) {
		if (stack == null) return null;
		// Block and metadata are read from the stack SharedBlocks.unwrap returns, not from the
		// stack passed in.
		stack = SharedBlocks.unwrap(stack);
		Block block = Block.func_149634_a(stack.func_77973_b());
		int meta = stack.func_77960_j();

		if (block == Blocks.field_150344_f) {
			// Metadata outside 0 to 5 yields null; for example, metadata 5 gives
			// "minecraft:dark_oak_planks".
			return meta >= 0 && meta < WOODS.length ? "minecraft:" + WOODS[meta] + "_planks" : null;
		}
		// Only the position within a row is used as the colour set, and the first matching block
		// wins.
		Block[][] planks = { MDBlock.plank, MDBlock.sprucePlank, MDBlock.birchPlank,
				MDBlock.junglePlank, MDBlock.acaciaPlank, MDBlock.darkOakPlank };
		for (Block[] row : planks) {
			for (int set = 0; set < row.length; set++) {
				if (row[set] != null && block == row[set]) {
					try {
						// The id ends in lowercase hex, which dyed() compares ignoring case. If
						// the colour lookup throws, the stack counts as not being planks.
						return DYED + ColorIndex.hex(ColorIndex.of(set, meta)).toLowerCase(Locale.ROOT);
					} catch (ArrayIndexOutOfBoundsException exception) {
						return null;
					}
				}
			}
		}
		return null;
	}

	/** vanilla planks metadata of the wood, 0 for null, or -1 if it is not vanilla wood */
	public static int vanilla(String wood) {
		// Null means oak, which setWood never stores, so it maps to oak's metadata 0.
		if (wood == null) return 0;
		for (int i = 0; i < WOODS.length; i++) {
			if (wood.equals("minecraft:" + WOODS[i] + "_planks")) return i;
		}
		return -1;
	}

	/** colour index when the wood is dyed planks, or -1 otherwise */
	public static int dyed(String wood) {
		if (wood == null || !wood.startsWith(DYED)) return -1;
		String hex = wood.substring(DYED.length());
		for (int i = 0; i < ColorIndex.count(); i++) {
			if (ColorIndex.hex(i).equalsIgnoreCase(hex)) return i;
		}
		return -1;
	}

	/**
	 * @return the stored wood id, or null if none is stored
	 */
	public static String woodOf(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		// Type 8 is the NBT string type, so a Wood tag of any other type reads as null.
		return tag != null && tag.func_150297_b(TAG, 8) ? tag.func_74779_i(TAG) : null;
	}

	/**
	 * Store a wood id on the stack, or clear it for null or oak.
	 */
	public static void setWood(ItemStack stack, String wood) {
		NBTTagCompound tag = stack.func_77978_p();
		// Oak is the default and is removed rather than written, so woodOf returns null for oak.
		if (wood == null || OAK.equals(wood)) {
			if (tag != null) {
				tag.func_82580_o(TAG);
				// An emptied compound is dropped, leaving the stack as if it never had a tag.
				if (tag.func_82582_d()) stack.func_77982_d(null);
			}
			return;
		}
		if (tag == null) {
			tag = new NBTTagCompound();
			stack.func_77982_d(tag);
		}
		tag.func_74778_a(TAG, wood);
	}

	/**
	 * @return true if the stack is marked as a vanilla bed
	 */
	public static boolean isVanilla(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		return tag != null && tag.func_74767_n(VANILLA_TAG);
	}

	/**
	 * A bed item marked as vanilla.
	 */
	public static ItemStack vanillaBed() {
		ItemStack stack = new ItemStack(MDItem.bed);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74757_a(VANILLA_TAG, true);
		stack.func_77982_d(tag);
		return stack;
	}
}
