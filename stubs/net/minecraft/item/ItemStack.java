package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's ItemStack: item, size, damage and tag. */
public final class ItemStack {
    public int field_77994_a;
    private Item item;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    /**
     * Negative damage is kept as given here; the game's constructor raises it to 0.
     */
    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public void func_150996_a(Item item) {
        this.item = item;
    }

    public int func_77960_j() {
        return damage;
    }

    public void func_77964_b(int damage) {
        this.damage = damage;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (tag != null) {
            copy.tag = (NBTTagCompound) tag.func_74737_b();
        }
        return copy;
    }

    public String func_77977_a() {
        return item.func_77667_c(this);
    }

    /**
     * Unlike the game, a custom name stored under the tag's display compound is not used; the
     * item's own name always is.
     */
    public String func_82833_r() {
        return item.func_77653_i(this);
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && damage == other.damage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return a == null && b == null || a != null && b != null
                && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        return a == null && b == null || a != null && b != null && a.field_77994_a == b.field_77994_a
                && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public void func_77945_a(World world, Entity entity, int slot, boolean held) {
        item.func_77663_a(this, world, entity, slot, held);
    }

    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return item.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public boolean func_111282_a(EntityPlayer player, EntityLivingBase target) {
        return item.func_111207_a(this, player, target);
    }

    /**
     * Unlike the game, this appends the tag's key names.
     */
    @Override
    public String toString() {
        return field_77994_a + "x" + func_77977_a() + "@" + damage + (tag == null ? "" : tag.func_150296_c().toString());
    }
}
