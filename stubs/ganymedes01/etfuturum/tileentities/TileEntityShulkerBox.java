package ganymedes01.etfuturum.tileentities;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/** Stand-in for Et Futurum's shulker box tile: its tier, saved under "Type". */
public class TileEntityShulkerBox extends TileEntity {
    public enum ShulkerBoxType {
        VANILLA, IRON, GOLD, DIAMOND, COPPER, SILVER, OBSIDIAN;

        public static final ShulkerBoxType[] VALUES = values();
    }

    public ShulkerBoxType type = ShulkerBoxType.VANILLA;

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        // Only the tier is read; Et Futurum's tile also loads its items.
        super.func_145839_a(tag);
        type = ShulkerBoxType.VALUES[tag.func_74771_c("Type")];
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74774_a("Type", (byte) type.ordinal());
    }
}
