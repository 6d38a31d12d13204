package info.welmenia.moredyes.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import info.welmenia.moredyes.entity.PetCollar;
import info.welmenia.moredyes.entity.SheepColor;
import info.welmenia.moredyes.item.MDItemDye;
import info.welmenia.moredyes.network.PacketHandler;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Dyes the collars of owned tameable pets with MoreDyes colours (0 means no
 * MoreDyes colour) and keeps clients in sync.
 */
public class PetCollarHandler {

  @SubscribeEvent
  public void onStartTracking(PlayerEvent.StartTracking event) {
    // Colour 0 is the default, so only non-zero colours are sent to a newly tracking player.
    int color = PetCollar.get(event.target);
    if (color != 0 && event.entityPlayer instanceof EntityPlayerMP) {
      PacketHandler.sendColor(event.target, color, (EntityPlayerMP) event.entityPlayer);
    }
  }

  /** Dyes an owned pet's collar with a MoreDyes dye, or back to a vanilla colour. */
  @SubscribeEvent
  public void onEntityInteract(EntityInteractEvent event) {
    if (!PetCollar.hasCollar(event.target)) return;

    // The cast relies on hasCollar accepting only tameable entities.
    EntityTameable pet = (EntityTameable) event.target;
    ItemStack held = event.entityPlayer.func_71045_bC();
    // Dead pets, untamed ones and pets of other owners are left to normal handling.
    if (held == null || !pet.func_70089_S() || !pet.func_70909_n()
        || !pet.func_152114_e(event.entityPlayer)) return;

    int dye;
    int vanillaColor = -1; // vanilla collar colour to set, if any
    if (held.func_77973_b() instanceof MDItemDye) {
      MDItemDye item = (MDItemDye) held.func_77973_b();
      dye = SheepColor.pack(item.set, held.func_77960_j());
      // Returning here leaves the event uncancelled, so no dye is used on a no-op.
      if (dye == 0 || dye == PetCollar.get(pet)) return;
    } else if (held.func_77973_b() == Items.field_151100_aR && PetCollar.get(pet) != 0) {
      dye = 0;
      // Damage 1 gives 14, damage 15 gives 0.
      vanillaColor = ~held.func_77960_j() & 15; // dye damage to collar colour
    } else return;

    // Cancel on both sides; only the server applies the change.
    event.setCanceled(true);
    // The client returns after cancelling so it does not also apply the change.
    if (event.target.field_70170_p.field_72995_K) return;

    PetCollar.put(pet, dye);
    if (vanillaColor >= 0) PetCollar.setVanillaColor(pet, vanillaColor);

    PacketHandler.sendColor(pet, dye);

    EntityPlayer player = event.entityPlayer;
    // Creative players keep the dye; an emptied stack is removed from the hand.
    if (!player.field_71075_bZ.field_75098_d && --held.field_77994_a <= 0) {
      player.func_71028_bD();
    }
    player.field_71069_bz.func_75142_b();
  }

  /** Gives a newly joined, uncoloured tamed pet the collar of its dead former self. */
  @SubscribeEvent
  public void onEntityJoinWorld(EntityJoinWorldEvent event) {
    if (event.world.field_72995_K || !PetCollar.hasCollar(event.entity)) return;

    EntityTameable pet = (EntityTameable) event.entity;
    // Only tamed pets without a colour yet are candidates.
    if (!pet.func_70909_n() || PetCollar.get(pet) != 0) return;

    List<Entity> near = event.world.func_72839_b(pet,
        pet.field_70121_D.func_72314_b(0.01D, 0.01D, 0.01D));
    for (Entity other : near) {
      // Only a dead entity at exactly the same position counts.
      if (!other.field_70128_L || other.field_70165_t != pet.field_70165_t || other.field_70163_u != pet.field_70163_u
          || other.field_70161_v != pet.field_70161_v) continue;
      if (PetCollar.get(other) != 0
          && pet.func_152113_b().equals(((EntityTameable) other).func_152113_b())) {
        PetCollar.put(pet, PetCollar.get(other));
        // The first match wins.
        return;
      }
    }
  }

}
