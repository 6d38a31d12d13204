package net.minecraft.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Stand-in for Minecraft 1.7.10's Block with Forge's additions: only the members More Dyes calls
 * or overrides, with the plain behaviour of the game.
 */
public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    public static final SoundType field_149769_e = new SoundType("stone");
    public static final SoundType field_149766_f = new SoundType("wood");
    public static final SoundType field_149779_h = new SoundType("grass");
    public static final SoundType field_149778_k = new SoundType("glass");
    public static final SoundType field_149777_j = new SoundType("metal");

    /** The player harvesting, while drops are made; Forge's field. */
    protected static final ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<EntityPlayer>();

    protected final Material field_149764_J;
    @SideOnly(Side.CLIENT)
    protected IIcon field_149761_L;
    protected String field_149768_d;
    public SoundType field_149762_H = field_149769_e;
    protected float field_149782_v;
    protected float field_149781_w;
    protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
    private String unlocalizedName = "";
    private CreativeTabs tab;

    /**
     * Only the name is kept; the game's sound type also carries a volume and a pitch.
     */
    public static class SoundType {
        public final String field_150501_a;

        public SoundType(String name) {
            field_150501_a = name;
        }
    }

    /**
     * Opacity and light opacity are not worked out here from func_149662_c, as the game's
     * constructor does.
     */
    public Block(Material material) {
        field_149764_J = material;
        func_149676_a(0, 0, 0, 1, 1, 1);
    }

    public static Block func_149729_e(int id) {
        Object block = field_149771_c.func_148754_a(id);
        return block instanceof Block ? (Block) block : Blocks.field_150350_a;
    }

    public static int func_149682_b(Block block) {
        return field_149771_c.func_148757_b(block);
    }

    /**
     * An item that is not an ItemBlock gives Blocks.field_150350_a here; the game returns null.
     */
    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        field_149781_w = Math.max(field_149781_w, hardness * 5.0F);
        return this;
    }

    public Block func_149752_b(float resistance) {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149658_d(String texture) {
        field_149768_d = texture;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return tab;
    }

    /**
     * Stats stay on here; the game's version turns them off for this block.
     */
    public Block func_149649_H() {
        return this;
    }

    /** The tool and level are for the game's digging, which is not rebuilt here. */
    public void setHarvestLevel(String tool, int level) {
    }

    public float func_149712_f(World world, int x, int y, int z) {
        return field_149782_v;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        field_149761_L = register.func_94245_a(field_149768_d);
    }

    @SideOnly(Side.CLIENT)
    public int func_149741_i(int meta) {
        return 0xFFFFFF;
    }

    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return 0xFFFFFF;
    }

    public int func_149645_b() {
        return 0;
    }

    /** The light a face is drawn in; the stand-in world keeps no light. */
    @SideOnly(Side.CLIENT)
    public int func_149677_c(IBlockAccess world, int x, int y, int z) {
        return 0;
    }

    @SideOnly(Side.CLIENT)
    public int func_149701_w() {
        return 0;
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    /**
     * The game also requires that the block gives no power; this stub does not check that.
     */
    public boolean func_149721_r() {
        return field_149764_J.func_76218_k() && func_149686_d();
    }

    public boolean isNormalCube(IBlockAccess world, int x, int y, int z) {
        return func_149721_r();
    }

    public boolean isAir(IBlockAccess world, int x, int y, int z) {
        return field_149764_J == Material.field_151579_a;
    }

    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
        return isNormalCube(world, x, y, z);
    }

    public final void func_149676_a(float x0, float y0, float z0, float x1, float y1, float z1) {
        field_149759_B = x0; field_149760_C = y0; field_149754_D = z0;
        field_149755_E = x1; field_149756_F = y1; field_149757_G = z1;
    }

    @SideOnly(Side.CLIENT)
    public final double func_149669_A() {
        return field_149756_F;
    }

    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
    }

    /** The coordinates are the neighbour's: a side is drawn unless an opaque block covers it. */
    @SideOnly(Side.CLIENT)
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
        // The game draws a face inset from the block's edge whatever the neighbour is; bounds are
        // not looked at here.
        return !world.func_147439_a(x, y, z).func_149662_c();
    }

    public float getEnchantPowerBonus(World world, int x, int y, int z) {
        return this == Blocks.field_150342_X ? 1 : 0;
    }

    public boolean isBed(IBlockAccess world, int x, int y, int z, EntityLivingBase player) {
        return this == Blocks.field_150324_C;
    }

    public int func_149692_a(int meta) {
        return 0;
    }

    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public boolean func_149718_j(World world, int x, int y, int z) {
        return true;
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public Item func_149650_a(int meta, Random random, int fortune) {
        return Item.func_150898_a(this);
    }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        int count = func_149745_a(world.field_73012_v);
        for (int i = 0; i < count; i++) {
            Item item = func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null) {
                drops.add(new ItemStack(item, 1, func_149692_a(meta)));
            }
        }
        return drops;
    }

    public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        func_149690_a(world, x, y, z, meta, 1.0F, fortune);
    }

    /** The drops pass through Forge's HarvestDropsEvent before they are spawned. */
    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
        if (world.field_72995_K) {
            return;
        }
        ArrayList<ItemStack> drops = getDrops(world, x, y, z, meta, fortune);
        chance = ForgeEventFactory.fireBlockHarvesting(drops, world, this, x, y, z, meta, fortune, chance, false, harvesters.get());
        for (ItemStack stack : drops) {
            if (world.field_73012_v.nextFloat() <= chance) {
                func_149642_a(world, x, y, z, stack);
            }
        }
    }

    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops")) {
            // The item spawns at the exact centre; the game adds a random offset within the block.
            EntityItem item = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack);
            item.field_145804_b = 10;
            world.func_72838_d(item);
        }
    }

    /**
     * No stat, exhaustion or silk touch drop here, and fortune is always 0; the game takes fortune
     * from the player's held item.
     */
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        harvesters.set(player);
        func_149697_b(world, x, y, z, meta, 0);
        harvesters.set(null);
    }

    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        return world.func_147468_f(x, y, z);
    }

    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {
    }

    public void func_149664_b(World world, int x, int y, int z, int meta) {
    }

    /** The block at the position is already replaced; a tile entity goes with its block. */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (hasTileEntity(meta)) {
            world.func_147475_p(x, y, z);
        }
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
    }

    public void func_149726_b(World world, int x, int y, int z) {
    }

    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        return meta;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z).func_149688_o().func_76222_j();
    }

    public boolean func_149707_d(World world, int x, int y, int z, int side) {
        return func_149742_c(world, x, y, z);
    }

    public boolean func_149705_a(World world, int x, int y, int z, int side, ItemStack stack) {
        return func_149707_d(world, x, y, z, side);
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** A block event reaches the block; true when it acted on it, which sends it to clients. */
    public boolean func_149696_a(World world, int x, int y, int z, int id, int param) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z) {
        return Item.func_150898_a(this);
    }

    public int func_149643_k(World world, int x, int y, int z) {
        return func_149692_a(world.func_72805_g(x, y, z));
    }

    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        Item item = func_149694_d(world, x, y, z);
        return item == null ? null : new ItemStack(item, 1, func_149643_k(world, x, y, z));
    }

    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
        return getPickBlock(target, world, x, y, z);
    }

    public boolean hasTileEntity(int meta) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, int meta) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
    }

    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }
}
