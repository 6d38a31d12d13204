/*
 * Defines one dye item for each color set, where a stack's meta selects a shade from dyeNames.
 * Every shade shares one icon, and ColorUtil.shade tints it per stack. Names clamp meta to the
 * shade range, and the creative list offers one stack for each name. Using the dye on a sheep
 * packs set and shade through SheepColor, hands the change to SheepHandler and consumes one item.
 * On each inventory tick, MisgeneratedTrees.fix may swap the ticking stack for a replacement.
 */
package info.welmenia.moredyes.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.MoreDyes;
import info.welmenia.moredyes.client.TintedTextures;
import info.welmenia.moredyes.entity.SheepColor;
import info.welmenia.moredyes.handler.SheepHandler;
import info.welmenia.moredyes.utility.ColorUtil;
import info.welmenia.moredyes.world.feature.MisgeneratedTrees;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A generic dye item class whose colors come from the colors utility. Each
 * shade gets its own unlocalized name.
 */
public class MDItemDye extends Item {
    /**
     * Shade names for this set. The array length bounds meta when the item is named and when the
     * creative list is built.
     */
    public String[] dyeNames;
    /**
     * Color set index, combined with the stack meta by SheepColor.pack and passed on to
     * SheepHandler.applyShade.
     */
    public final int set;

    /**
     * Creates a new MDItemDye for a given set of colors.
     * 
     * @param names_in
     *            A list of names for the colors in this dye set.
     * @param name_in
     *            The dye set name, used for the unlocalized name.
     * @param set_in
     *            The color set index.
     */
    public MDItemDye(String[] names_in, String name_in, int set_in) {
        super();

        this.set = set_in;

        this.func_77627_a(true);
        this.func_77656_e(0);
        this.dyeNames = names_in;
        this.func_77637_a(MoreDyes.tabDyes);

        this.func_77655_b(name_in + "Dye");
    }

    /**
     * Registered once in func_94581_a and returned for every meta, so shades differ only by the
     * tint from func_82790_a.
     */
    @SideOnly(Side.CLIENT)
    private IIcon icon;

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        return this.icon;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack, int pass) {
        // The tint ignores pass and depends only on this set's names and the stack meta.
        return ColorUtil.shade(this.dyeNames, stack.func_77960_j());
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        int meta = stack.func_77960_j();

        // Keep metadata within bounds
        meta = MathHelper.func_76125_a(meta, 0, (this.dyeNames.length - 1));

        // With 16 names, meta 20 gives the suffix _15 and meta -1 gives _0.
        return super.func_77658_a() + "_" + meta;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Using the dye on a block does nothing and reports no use on every call.
        return false;
    }

    @SideOnly(Side.CLIENT)
    public static void func_150918_a(World world, int x, int y, int z, int count) {
        // A count of 0 is treated as 15 particles, and a negative count spawns none.
        if (count == 0) {
            count = 15;
        }

        Block block = world.func_147439_a(x, y, z);

        // When the material is not Material.field_151579_a, func_149719_a runs first and
        // func_149669_A scales the particles' height range; otherwise the height range is a full
        // 1.0.
        if (block.func_149688_o() != Material.field_151579_a) {
            block.func_149719_a(world, x, y, z);

            for (int i = 0; i < count; ++i) {
                // Each particle starts at a random point in the block cell and drifts by a
                // Gaussian amount with standard deviation 0.02 on each axis.
                final double motionX = MDItemDye.field_77697_d.nextGaussian() * 0.02D;
                final double motionY = MDItemDye.field_77697_d.nextGaussian() * 0.02D;
                final double motionZ = MDItemDye.field_77697_d.nextGaussian() * 0.02D;
                world.func_72869_a("happyVillager", x + MDItemDye.field_77697_d.nextFloat(), y + MDItemDye.field_77697_d.nextFloat() * block.func_149669_A(), z + MDItemDye.field_77697_d.nextFloat(), motionX, motionY, motionZ);
            }
        } else {
            for (int i = 0; i < count; ++i) {
                final double motionX = MDItemDye.field_77697_d.nextGaussian() * 0.02D;
                final double motionY = MDItemDye.field_77697_d.nextGaussian() * 0.02D;
                final double motionZ = MDItemDye.field_77697_d.nextGaussian() * 0.02D;
                world.func_72869_a("happyVillager", x + MDItemDye.field_77697_d.nextFloat(), y + MDItemDye.field_77697_d.nextFloat() * 1.0, z + MDItemDye.field_77697_d.nextFloat(), motionX, motionY, motionZ);
            }
        }
    }

    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase entityLiving) {
        // A non-null color is taken to mean the entity is a sheep, because it is cast to
        // EntitySheep below without a further check.
        SheepColor color = SheepColor.of(entityLiving);

        int shade = stack.func_77960_j();
        int dye = SheepColor.pack(this.set, shade);

        if ((color != null) && (dye != 0)) {
            EntitySheep sheep = (EntitySheep) entityLiving;
            // When func_70892_o is true, or the sheep already carries this exact packed value,
            // nothing changes and no dye is consumed.
            if (!sheep.func_70892_o() && color.get() != dye) {
                // The shade is applied only when field_72995_K is false, but on both sides the
                // item is consumed and true is returned.
                if (!sheep.field_70170_p.field_72995_K) {
                    SheepHandler.applyShade(sheep, color, set, shade);
                }
                stack.field_77994_a -= 1;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        // Meta runs from 0 to dyeNames.length - 1, the same range func_77667_c clamps to.
        for (int itemMeta = 0; itemMeta < this.dyeNames.length; ++itemMeta) {
            list.add(new ItemStack(item, 1, itemMeta));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        this.icon = TintedTextures.register(iconRegister, "dye");
    }

    @Override
    public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean isHeld) {
        if (!world.field_72995_K) {
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                // The slot must still hold this very stack object, so a replacement is written
                // only where the ticking stack sits.
                if (player.field_71071_by.func_70301_a(slot) == item) {
                    ItemStack newItem = MisgeneratedTrees.fix(item);
                    // A null result from fix leaves the slot untouched.
                    if (newItem != null) {
                        player.field_71071_by.func_70299_a(slot, newItem);
                    }
                }
            }
        }
    }
}
