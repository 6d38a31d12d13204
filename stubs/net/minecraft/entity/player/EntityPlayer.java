package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

/** Stand-in for Minecraft 1.7.10's player: inventory, screens, abilities and its tick. */
public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz = new Container();
    public Container field_71070_bA = field_71069_bz;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    public EntityPlayer(World world, String name) {
        super(world);
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    /**
     * Unlike Forge's, this clears the slot without posting a PlayerDestroyItemEvent.
     */
    public void func_71028_bD() {
        field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
    }

    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
        return field_71075_bZ.field_75099_e;
    }

    public void func_146100_a(TileEntity tile) {
    }

    /** A right click on an entity: the Forge event, then the held item on a living one. */
    public boolean func_70998_m(Entity entity) {
        // Unlike the game, the entity's own interactFirst is never asked before the held item is
        // tried.
        if (MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(this, entity))) {
            return false;
        }
        ItemStack held = func_71045_bC();
        if (held != null && entity instanceof EntityLivingBase) {
            if (field_71075_bZ.field_75098_d) {
                held = held.func_77946_l();
            }
            if (held.func_111282_a(this, (EntityLivingBase) entity)) {
                if (held.field_77994_a <= 0 && !field_71075_bZ.field_75098_d) {
                    func_71028_bD();
                }
                return true;
            }
        }
        return false;
    }

    /** One tick: the FML player tick events around the inventory's update. */
    public void func_70071_h_() {
        FMLCommonHandler.instance().onPlayerPreTick(this);
        field_71071_by.func_70429_k();
        FMLCommonHandler.instance().onPlayerPostTick(this);
    }
}
