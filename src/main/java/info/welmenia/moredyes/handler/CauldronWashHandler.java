package info.welmenia.moredyes.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import info.welmenia.moredyes.block.BedWood;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.item.MDItem;
import info.welmenia.moredyes.item.SharedBlocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Right-clicking a cauldron holding water with a dyed block or bed washes
 * the dye out of the whole held stack, using up one level of water. Results
 * come from the washes table in {@link MDBlock}.
 */
public class CauldronWashHandler {

  @SubscribeEvent
  public void onPlayerInteract(PlayerInteractEvent event) {
    if (event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) return;

    World world = event.entityPlayer.field_70170_p;
    // Only the server washes; the client returns without cancelling.
    if (world.field_72995_K) return;
    if (world.func_147439_a(event.x, event.y, event.z) != Blocks.field_150383_bp) return;
    // Cauldron metadata is the water level; 0 means empty.
    int water = world.func_72805_g(event.x, event.y, event.z);

    EntityPlayer player = event.entityPlayer;
    ItemStack held = player.func_71045_bC();
    if (water <= 0 || held == null) return;

    // Beds are washed by wood type, other blocks through the WASHED table; null means not
    // washable.
    ItemStack washed = held.func_77973_b() == MDItem.bed
        ? washedBed(held) : MDBlock.WASHED.get(SharedBlocks.blockOf(held));
    if (washed == null) return;

    // Cancel so the vanilla cauldron interaction does not also run.
    event.setCanceled(true);

    ItemStack result = washed.func_77946_l();
    // The whole stack is washed for one level of water, whatever its count.
    result.field_77994_a = held.field_77994_a;
    if (held.func_77942_o()) {
      // Copied so the result does not share the held stack's tag.
      result.func_77982_d((NBTTagCompound) held.func_77978_p().func_74737_b());
    }
    // Beds take the washed bed's tag in place of the held one.
    if (held.func_77973_b() == MDItem.bed) {
      result.func_77982_d(washed.func_77942_o() ? (NBTTagCompound) washed.func_77978_p().func_74737_b() : null);
    }
    // Replaces the selected hotbar slot.
    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, result);

    // use up one level of water
    Blocks.field_150383_bp.func_150024_a(world, event.x, event.y, event.z, water - 1);

    // update inventory
    player.field_71069_bz.func_75142_b();
  }

  private static ItemStack washedBed(ItemStack bed) {
    String wood = BedWood.woodOf(bed);
    // A bed with no wood recorded becomes a plain vanilla bed.
    if (wood == null) return new ItemStack(Items.field_151104_aV);
    ItemStack washed = BedWood.vanillaBed();
    BedWood.setWood(washed, wood);
    return washed;
  }
}
