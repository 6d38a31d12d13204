package net.minecraft.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.7.10's Item with Forge's additions: only the members More Dyes calls or
 * overrides, with the plain behaviour of the game.
 */
public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    protected static Random field_77697_d = new Random();

    private String unlocalizedName;
    private CreativeTabs tab;
    @SideOnly(Side.CLIENT)
    protected IIcon field_77791_bV;

    /** The registered item block of the block, or null. */
    public static Item func_150898_a(Block block) {
        // Unlike the game, which returns the item registered under the block's numeric id, this
        // scans the registry for the first ItemBlock that holds this block.
        for (Object item : field_150901_e) {
            if (item instanceof ItemBlock && ((ItemBlock) item).field_150939_a == block) {
                return (Item) item;
            }
        }
        return null;
    }

    public static Item func_150899_d(int id) {
        return (Item) field_150901_e.func_148754_a(id);
    }

    public static int func_150891_b(Item item) {
        return field_150901_e.func_148757_b(item);
    }

    // Subtypes, the most damage and the stack size are set, but nothing here asks for them.
    public Item func_77627_a(boolean subtypes) {
        return this;
    }

    public Item func_77656_e(int damage) {
        return this;
    }

    public Item func_77625_d(int size) {
        return this;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + unlocalizedName;
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public CreativeTabs[] getCreativeTabs() {
        return new CreativeTabs[] {func_77640_w()};
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        // Nothing in this stub assigns field_77791_bV, so this gives null unless a subclass sets
        // it; the game returns the icon that func_94581_a registered.
        return field_77791_bV;
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77650_f(ItemStack stack) {
        return func_77617_a(stack.func_77960_j());
    }

    public IIcon getIcon(ItemStack stack, int pass) {
        return func_77618_c(stack.func_77960_j(), pass);
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int meta, int pass) {
        return func_77617_a(meta);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77623_v() {
        return false;
    }

    public int getRenderPasses(int meta) {
        return func_77623_v() ? 2 : 1;
    }

    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack, int pass) {
        return 0xFFFFFF;
    }

    /** The stand-in's items name no texture of their own. */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
    }

    @SideOnly(Side.CLIENT)
    public int func_94901_k() {
        return 1;
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }
}
