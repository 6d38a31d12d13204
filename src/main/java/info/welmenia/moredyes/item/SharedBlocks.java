package info.welmenia.moredyes.item;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.utility.ColorIndex;
import info.welmenia.moredyes.world.feature.MisgeneratedTrees;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Maps the old dyed block items, one per kind (and per color set for capitalized kinds), onto
 * shared items whose damage value encodes both the kind and the color, and back again.
 * <p>
 * In general, anything named "Old" refers to the old block items and "Shared" to the shared
 * items.
 */
public final class SharedBlocks {
   /**
    * Must equal ColorIndex.count(); register() throws otherwise, since every damage value below is
    * computed from it.
    */
   public static final int COLORS = 118;

   /** The number of kinds held by one shared item; its damage is {@code kind * COLORS + color}. */
   public static final int KINDS_PER_ITEM = 277;
   /**
    * Registry names of the old block items. Capitalized names exist once per color set, prefixed
    * with the set's name and "Mix"; lower-case names are a single item.
    */
   private static final String[] KINDS = { //$NON-NLS-1$
      //@formatter:off
      "Wool", "Carpet", "Stonebrick", "StonebrickCarved", "StonebrickCracked", "Stone", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
      "Cobble", "Obsidian", "Soulsand", "Quartz", "Clay", "Coal", "Glowstone", "Lapis", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      "Redstone", "Plank", "Tulip", "Log", "Leaf", "Sapling", "GlassClear", "GlassFoggy", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      "GlassClearPane", "GlassFoggyPane", "Brick", "Sand", "Workbench", "HardenedClay", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
      "Sandstone", "Bookshelf", "Diorite", "Chest", "Granite", "Andesite", "PolishedGranite", "SpeckledGranite", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      "SmoothSpeckledGranite", "PolishedDiorite", "PolishedAndesite", "Concrete", "ConcretePowder", "SoulSoil", "Basalt", "PolishedBasalt", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      "SmoothStone", "SmoothSandstone", "SmoothQuartz", "CutSandstone", "MossyCobble", "MossyStonebrick", "NetherBrick", "CrackedNetherBrick", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      "ChiseledNetherBrick", "EndStoneBrick", "BoneBlock", "GlazedTerracotta", "NetheriteBlock", "CryingObsidian", "Cornflower", "Chain", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      "Lamp", "InvertedLamp", "SolidLamp", "InvertedSolidLamp", "EndStone", "Gravel", "Ice", "PackedIce", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      "Snow", "QuartzBricks", "ChiseledQuartz", "QuartzPillar", "ChiseledSandstone", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
      "SprucePlank", "BirchPlank", "JunglePlank", "AcaciaPlank", "DarkOakPlank", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
      "Allium", "AzureBluet", "BlueOrchid", "Dandelion", "LilyOfTheValley", "OxeyeDaisy", "Poppy", "Rockwool", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      "ironTrapdoor", "piston", "stickyPiston", "lilac", "peony", "roseBush", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
      "stoneStairs", "graniteStairs", "polishedGraniteStairs", "speckledGraniteStairs", "smoothSpeckledGraniteStairs", "dioriteStairs", "polishedDioriteStairs", "andesiteStairs", "polishedAndesiteStairs", "mossyCobbleStairs", "mossyStonebrickStairs", "endStoneBrickStairs", "smoothSandstoneStairs", "smoothQuartzStairs", "netherBrickStairs", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
      "stoneSlab", "cutSandstoneSlab", "dioriteSlab", "brickWall", "stonebrickWall", "mossyStonebrickWall", "graniteWall", "dioriteWall", "andesiteWall", "netherBrickWall", "sandstoneWall", "endStoneBrickWall", "cobbleStairs", "stonebrickStairs", "stonebrickCrackedStairs", "stonebrickCarvedStairs", "brickStairs", "clayStairs", "coalStairs", "lapisStairs", "redstoneStairs", "quartzStairs", "quartzBrickStairs", "chiseledQuartzStairs", "quartzPillarStairs", "obsidianStairs", "glowstoneStairs", "soulsandStairs", "sandStairs", "sandstoneStairs", "chiseledSandstoneStairs", "cutSandstoneStairs", "endStoneStairs", "iceStairs", "packedIceStairs", "snowStairs", "boneBlockStairs", "glassStairs", "glassFoggyStairs", "woolStairs", "concreteStairs", "concretePowderStairs", "oakStairs", "spruceStairs", "birchStairs", "jungleStairs", "acaciaStairs", "darkOakStairs", "cobbleSlab", "mossyCobbleSlab", "stonebrickSlab", "stonebrickCrackedSlab", "stonebrickCarvedSlab", "mossyStonebrickSlab", "brickSlab", "claySlab", "coalSlab", "lapisSlab", "redstoneSlab", "quartzSlab", "quartzBrickSlab", "chiseledQuartzSlab", "quartzPillarSlab", "smoothQuartzSlab", "obsidianSlab", "glowstoneSlab", "soulsandSlab", "sandSlab", "sandstoneSlab", "chiseledSandstoneSlab", "graniteSlab", "andesiteSlab", "polishedGraniteSlab", "speckledGraniteSlab", "smoothSpeckledGraniteSlab", "polishedDioriteSlab", "polishedAndesiteSlab", "endStoneSlab", "iceSlab", "packedIceSlab", "snowSlab", "boneBlockSlab", "glassSlab", "glassFoggySlab", "woolSlab", "concreteSlab", "concretePowderSlab", "oakSlab", "spruceSlab", "birchSlab", "jungleSlab", "acaciaSlab", "darkOakSlab", "workbenchSlab", "cobbleWall", "mossyCobbleWall", "endStoneWall", "oakFence", "spruceFence", "birchFence", "jungleFence", "acaciaFence", "darkOakFence" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$ //$NON-NLS-21$ //$NON-NLS-22$ //$NON-NLS-23$ //$NON-NLS-24$ //$NON-NLS-25$ //$NON-NLS-26$ //$NON-NLS-27$ //$NON-NLS-28$ //$NON-NLS-29$ //$NON-NLS-30$
      //@formatter:on
   };
   /** The shared items, each holding up to {@link #KINDS_PER_ITEM} kinds in every color. */
   public static Item[] items;
   /** The old items of each kind: one per color set, or a single one. */
   private static Item[][] oldItems;
   /** Does a kind have one old item per color set? Lower-case names correspond to false. */
   private static boolean[] perSet;

   /**
    * Each old block item mapped to its kind index and color set index. If the item isn't color-set
    * specific, the color set index is -1.
    **/
   private static final Map<Item, int[]> OLD = new HashMap<Item, int[]>();

   private SharedBlocks() {
   }

   /** Looks up the old items, then creates and registers the shared items. */
   public static void register() {
      if (ColorIndex.count() != COLORS) {
         throw new IllegalStateException("SharedBlocks.COLORS must be " + ColorIndex.count()); //$NON-NLS-1$
      }
      oldItems = new Item[KINDS.length][];
      perSet = new boolean[KINDS.length];
      for (int kind = 0; kind < KINDS.length; kind++) {
         final String name = KINDS[kind];
         // Only the first letter's case decides whether a kind has one old item per color set.
         perSet[kind] = Character.isUpperCase(name.charAt(0));
         if (perSet[kind]) {
            oldItems[kind] = new Item[MDBlock.colors.length];
            for (int set = 0; set < MDBlock.colors.length; set++) {
               // findItem gives null for a missing name; that null is kept in oldItems, so toOld
               // returns null for those colors.
               final Item item = GameRegistry.findItem("moredyes", MDBlock.colors[set] + "Mix" + name); //$NON-NLS-1$ //$NON-NLS-2$
               oldItems[kind][set] = item;
               if (item != null) {
                  OLD.put(item, new int[] { kind, set });
               }
            }
         } else {
            final Item item = GameRegistry.findItem("moredyes", name); //$NON-NLS-1$
            oldItems[kind] = new Item[] { item };
            if (item != null) {
               OLD.put(item, new int[] { kind, -1 });
            }
         }
      }
      // Runs after OLD is filled; it throws if any colored block item of the mod is absent from
      // KINDS.
      checkEveryBlockIsListed();
      // Rounds up, so a partly filled last item still exists; for example, 278 kinds need 2 shared
      // items.
      items = new Item[(KINDS.length + KINDS_PER_ITEM - 1) / KINDS_PER_ITEM];
      for (int i = 0; i < items.length; i++) {
         items[i] = new MDItemSharedBlock(i);
         // The first item has no numeric suffix, later ones are named by their index, so each
         // index keeps the same registry name.
         GameRegistry.registerItem(items[i], i == 0 ? "dyedBlock" : "dyedBlock" + i); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
   }

   @SuppressWarnings("unchecked")
   private static void checkEveryBlockIsListed() {
      // Every registered item is checked, and only the mod's colored block item types must appear
      // in OLD.
      for (final Object o : Item.field_150901_e) {
         if (!((o instanceof MDItemBlockColored) || (o instanceof MDItemBlockTileColored))
             || OLD.containsKey(o)) {
            continue;
         }
         throw new IllegalStateException("Add " + Item.field_150901_e.func_148750_c(o)
                                         + " to SharedBlocks.KINDS");
      }
   }

   public static boolean isOld(Item item) {
      return item != null && OLD.containsKey(item);
   }

   public static boolean isShared(Item item) {
      return item instanceof MDItemSharedBlock;
   }

   /** The shared stack for the block, or null if it has none. */
   @SuppressWarnings("deprecation")
   public static ItemStack of(Block block, int damage, int size) {
      final Item item = Item.func_150898_a(block);
      return item == null ? null : toShared(new ItemStack(item, size, damage));
   }

   public static ItemStack stack(Block block, int damage, int size) {
      final ItemStack shared = of(block, damage, size);
      return shared != null ? shared : new ItemStack(block, size, damage);
   }

   public static ItemStack toShared(ItemStack stack) {
      // Null stacks, shared stacks and unrelated items all give null, so callers keep their own
      // stack.
      if (stack == null || !isOld(stack.func_77973_b())) {
         return null;
      }
      // Repair misgenerated tree items first.
      final ItemStack fixed = MisgeneratedTrees.fix(stack);
      if (fixed != null) {
         stack = fixed;
      }
      final int[] where = OLD.get(stack.func_77973_b());
      if (where == null) {
         return null;
      }
      final int kind = where[0];
      final int set = where[1];
      final int damage = stack.func_77960_j();
      final int color;
      if (set >= 0) {
         // A set-specific item's damage is a shade within that set; anything outside the set's
         // range has no color and gives null.
         if (damage < 0 || damage >= MDBlock.colorStrings[set].length) {
            return null;
         }
         color = ColorIndex.of(set, damage);
      } else {
         // A single old item already uses the global color index as its damage.
         if (damage < 0 || damage >= COLORS) {
            return null;
         }
         color = damage;
      }
      // Example: kind 300, color 5 gives item 300 / 277 = 1 and damage 23 * 118 + 5 = 2719.
      final ItemStack shared = new ItemStack(items[kind / KINDS_PER_ITEM], stack.field_77994_a,
                                             (kind % KINDS_PER_ITEM) * COLORS + color);
      if (stack.func_77942_o()) {
         // The tag is copied so the shared stack does not share it with the old stack.
         shared.func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
      }
      return shared;
   }

   /**
    * If the stack holds a shared item (see {@link #isShared(Item)}), the matching old stack, or
    * null if there is none; otherwise the {@code stack} itself.
    */
   public static ItemStack toOld(ItemStack stack) {
      if (stack != null) {
         final Item item = stack.func_77973_b();
         if (item instanceof MDItemSharedBlock) {
            final MDItemSharedBlock shared = (MDItemSharedBlock) item;
            final int damage = stack.func_77960_j();
            // Reverses toShared: item 1, damage 2719 gives kind 277 + 23 = 300 and color 5.
            final int kind = shared.index * KINDS_PER_ITEM + damage / COLORS;
            final int color = damage % COLORS;
            // Negative damage and damages past the last kind of the final shared item have no old
            // stack.
            if (damage < 0 || kind >= KINDS.length) {
               return null;
            }
            final Item oldItem;
            final int oldDamage;
            if (perSet[kind]) {
               // Per-set kinds split the global color into the set's old item and its shade within
               // that set.
               oldItem = oldItems[kind][ColorIndex.set(color)];
               oldDamage = ColorIndex.shade(color);
            } else {
               oldItem = oldItems[kind][0];
               oldDamage = color;
            }
            if (oldItem == null) {
               return null;
            }
            final ItemStack old = new ItemStack(oldItem, stack.field_77994_a, oldDamage);
            // The old stack receives the shared stack's tag object itself; chiselInventory copies
            // it afterward.
            old.func_77982_d(stack.func_77978_p());
            return old;
         }
      }
      // Any stack that is not a shared item, including null, is returned unchanged.
      return stack;
   }

   /** Return the original stack or the matching original block item for that shared item. */
   public static ItemStack unwrap(ItemStack stack) {
      final ItemStack old = toOld(stack);
      // A shared stack with no old match is returned as is, so this never turns a non-null stack
      // into null.
      return old != null ? old : stack;
   }

   public static Block blockOf(ItemStack stack) {
      final ItemStack old = unwrap(stack);
      // The block comes from the old item, because a shared item stands for many blocks.
      return old == null ? null : Block.func_149634_a(old.func_77973_b());
   }

   static List<ItemBlock> oldItemsInOrder(int sharedIndex) {
      final List<ItemBlock> list = new ArrayList<ItemBlock>();
      // Covers only the kinds held by this shared item, capped at the end of KINDS for the last
      // one.
      for (int kind = sharedIndex * KINDS_PER_ITEM, to = Math.min(KINDS.length, kind
                                                                               + KINDS_PER_ITEM); kind < to; kind++) {
         for (final Item item : oldItems[kind]) {
            // Null and non-block entries are skipped, so the list may be shorter than kinds times
            // sets.
            if (item instanceof ItemBlock) {
               list.add((ItemBlock) item);
            }
         }
      }
      return list;
   }

   /** Autoconvert block items to new type. */
   public static <T extends List<ItemStack>> T convertAll(T stacks) {
      // Converts in place and returns the same list; stacks with no shared form stay as they are.
      for (int i = 0; i < stacks.size(); i++) {
         final ItemStack shared = toShared(stacks.get(i));
         if (shared != null) {
            stacks.set(i, shared);
         }
      }
      return stacks;
   }

   public static boolean inChiselGui(EntityPlayer player) {
      final Container open = player.field_71070_bA;
      // The container is matched by class name, so the chisel mods need not be present at compile
      // time or run time.
      if (open != null && open != player.field_71069_bz) {
         final String name = open.getClass().getName();
         return name.startsWith("team.chisel.") || name.startsWith("com.cricketcraft.chisel.");
      }
      return false;
   }

   public static void chiselInventory(EntityPlayer player) {
      // Shared stacks are replaced with old ones in the main inventory first, then the held stack
      // is replaced the same way.
      final ItemStack[] slots = player.field_71071_by.field_70462_a;
      for (int slot = 0; slot < slots.length; slot++) {
         if (slots[slot] != null && isShared(slots[slot].func_77973_b())) {
            final ItemStack old = toOld(slots[slot]);
            if (old != null) {
               // Copy the tag so the old stack doesn't share it with the shared stack.
               if (old.func_77942_o()) {
                  old.func_77982_d((NBTTagCompound) old.func_77978_p().func_74737_b());
               }
               slots[slot] = old;
            }
         }
      }
      final ItemStack held = player.field_71071_by.func_70445_o();
      if (held != null && isShared(held.func_77973_b())) {
         final ItemStack old = toOld(held);
         if (old != null) {
            // The held stack is swapped directly; a shared stack with no old match stays held.
            player.field_71071_by.func_70437_b(old);
            if (player instanceof EntityPlayerMP) {
               ((EntityPlayerMP) player).func_71113_k(); // Sync the held item to the client.
            }
         }
      }
   }

   /** Hides the old block items in NEI when it is loaded. */
   public static void hideOldItemsInNEI() {
      // Without NEI there is nothing to hide, and the reflective lookup would fail.
      if (!Loader.isModLoaded("NotEnoughItems")) { //$NON-NLS-1$
         return;
      }
      try {
         final Method hide = Class.forName("codechicken.nei.api.API").getMethod("hideItem", //$NON-NLS-1$ //$NON-NLS-2$
                                                                               ItemStack.class);
         for (final Item item : OLD.keySet()) {
            // Short.MAX_VALUE is the wildcard damage, so every color of each old item is hidden
            // with one call.
            hide.invoke(null, new ItemStack(item, 1, Short.MAX_VALUE));
         }
      } catch (final ReflectiveOperationException e) {
         // A failed lookup or call is only logged, so loading continues with the old items still
         // visible.
         FMLLog.warning("More Dyes could not hide the old block items in NEI: %s", e);
      }
   }
}
