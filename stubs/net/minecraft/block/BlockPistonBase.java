package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's piston base: facing in bits 0-2, extended in bit 8. */
public class BlockPistonBase extends Block {
    protected final boolean field_150082_a;

    public BlockPistonBase(boolean sticky) {
        super(Material.field_151595_p);
        field_150082_a = sticky;
    }

    public static int func_150076_b(int meta) {
        return meta & 7;
    }

    public static boolean func_150075_c(int meta) {
        return (meta & 8) != 0;
    }

    /** The facing towards the placer: up or down when it stands above or below, else by its yaw. */
    public static int func_150071_a(World world, int x, int y, int z, EntityLivingBase placer) {
        if (Math.abs(placer.field_70165_t - x) < 2.0D && Math.abs(placer.field_70161_v - z) < 2.0D) {
            double eye = placer.field_70163_u + 1.62D;
            if (eye - y > 2.0D) {
                return 1;
            }
            if (y - eye > 0.0D) {
                return 0;
            }
        }
        int quarter = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        return new int[] {2, 5, 3, 4}[quarter];
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }
}
