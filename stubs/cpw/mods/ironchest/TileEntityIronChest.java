package cpw.mods.ironchest;

import net.minecraft.tileentity.TileEntity;

/** Stand-in for Iron Chest's chest tile. */
public class TileEntityIronChest extends TileEntity {
}
