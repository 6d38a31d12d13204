/*
 * Fronts several old ItemBlocks under one shared item. Each stack is mapped to its old counterpart
 * with SharedBlocks.toOld, and use, placement checks, names, tooltip, icons, pass count and tint
 * are forwarded to the old item. After a use, sync copies the old stack's count and func_77978_p
 * value back onto the shared stack. Creative tabs and list entries come from
 * SharedBlocks.oldItemsInOrder for this index, keeping only variants that map back to this item.
 * Stacks with no mapping get base Item names, null icons, one pass, a white tint and no use.
 */
package info.welmenia.moredyes.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Item standing in for the old ItemBlocks mapped by SharedBlocks, delegating
 * item-level behavior and rendering to the old item for each stack.
 */
public class MDItemSharedBlock extends Item {
    /**
     * Selects which group of old items SharedBlocks.oldItemsInOrder returns for this shared item.
     */
    public final int index;

    public MDItemSharedBlock(int index) {
        this.index = index;
        func_77627_a(true);
        func_77656_e(0);
        func_77655_b("moredyes.dyedBlock");
    }

    /**
     * Returns null when the shared stack has no old counterpart, and every caller checks for that.
     */
    private static ItemStack old(ItemStack stack) {
        return SharedBlocks.toOld(stack);
    }

    /**
     * The old item acts on its own stack, so changes such as a count lowered during use must be
     * copied back here to reach the real stack.
     */
    private static void sync(ItemStack shared, ItemStack old) {
        shared.field_77994_a = old.field_77994_a;
        shared.func_77982_d(old.func_77978_p());
    }

    @Override
    public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world,
            int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        ItemStack old = old(itemstack);
        if (old == null) {
            return false;
        }
        boolean result = old.func_77973_b().func_77648_a(old, player, world, x, y, z, side, hitX, hitY, hitZ);
        sync(itemstack, old);
        return result;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_150936_a(World world, int x, int y, int z, int side, EntityPlayer player, ItemStack itemstack) {
        ItemStack old = old(itemstack);
        // Only ItemBlock old items are asked. Any other item, or a missing mapping, gives false.
        if (old != null && old.func_77973_b() instanceof ItemBlock && ((ItemBlock) old.func_77973_b()).func_150936_a(world, x, y, z, side, player, old)) {
            return true;
        }
        return false;
    }

    @Override
    public String func_77667_c(ItemStack itemstack) {
        ItemStack old = old(itemstack);
        return old == null ? super.func_77667_c(itemstack) : old.func_77973_b().func_77667_c(old);
    }

    @Override
    public String func_77653_i(ItemStack itemstack) {
        ItemStack old = old(itemstack);
        return old == null ? super.func_77653_i(itemstack) : old.func_77973_b().func_77653_i(old);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean expanded) {
        ItemStack old = old(itemstack);
        if (old != null) {
            old.func_77973_b().func_77624_a(old, player, list, expanded);
        }
    }

    public CreativeTabs[] getCreativeTabs() {
        // The LinkedHashSet drops duplicate tabs while keeping the order of first appearance, and
        // null tabs are skipped.
        Set<CreativeTabs> tabs = new LinkedHashSet<CreativeTabs>();
        for (ItemBlock old : SharedBlocks.oldItemsInOrder(index)) {
            CreativeTabs t = Block.func_149634_a(old).func_149708_J();
            if (t != null) {
                tabs.add(t);
            }
        }
        return tabs.toArray(new CreativeTabs[0]);
    }

    @Override
    public CreativeTabs func_77640_w() {
        CreativeTabs[] tabs = getCreativeTabs();
        // The first tab found is the primary one; with none, null is returned.
        return tabs.length > 0 ? tabs[0] : null;
    }

    @SuppressWarnings("unchecked")
    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        for (ItemBlock old : SharedBlocks.oldItemsInOrder(index)) {
            Block block = Block.func_149634_a(old);
            // A null tab lists every old block; otherwise only blocks whose tab equals the
            // requested one are listed.
            if (tab != null && block.func_149708_J() != tab) {
                continue;
            }
            List<ItemStack> variants = new ArrayList<ItemStack>();
            // Variants are gathered with the block's own tab, not the requested one, and each is
            // then mapped back to a shared stack.
            block.func_149666_a(old, block.func_149708_J(), variants);
            for (ItemStack variant : variants) {
                ItemStack shared = SharedBlocks.toShared(variant);
                // Variants that map to nothing, or to a different shared item, are left out so
                // only this item's stacks are listed.
                if (shared != null && shared.func_77973_b() == this) {
                    list.add(shared);
                }
            }
        }
    }

    @Override
    public int func_94901_k() {
        return 0;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister register) {
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77650_f(ItemStack itemstack) {
        ItemStack old = old(itemstack);
        return old == null ? null : old.func_77973_b().func_77650_f(old);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon getIcon(ItemStack itemstack, int renderPass) {
        ItemStack old = old(itemstack);
        return old == null ? null : old.func_77973_b().getIcon(old, renderPass);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(int meta) {
        // With only a meta to go on, a temporary one-item stack with that meta is mapped to find
        // the old item and its own meta.
        ItemStack old = old(new ItemStack(this, 1, meta));
        return old == null ? null : old.func_77973_b().func_77617_a(old.func_77960_j());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77618_c(int meta, int pass) {
        ItemStack old = old(new ItemStack(this, 1, meta));
        return old == null ? null : old.func_77973_b().func_77618_c(old.func_77960_j(), pass);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77623_v() {
        return true;
    }

    @Override
    public int getRenderPasses(int meta) {
        ItemStack old = old(new ItemStack(this, 1, meta));
        if (old == null) {
            return 1;
        }
        Item item = old.func_77973_b();
        // The old item's pass count is used only when its func_77623_v is true; otherwise there is
        // a single pass.
        return item.func_77623_v() ? item.getRenderPasses(old.func_77960_j()) : 1;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_82790_a(ItemStack itemstack, int renderPass) {
        ItemStack old = old(itemstack);
        // With no mapping the tint is white, 0xffffff.
        return old == null ? 0xffffff : old.func_77973_b().func_82790_a(old, renderPass);
    }
}
