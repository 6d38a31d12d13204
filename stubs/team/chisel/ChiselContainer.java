package team.chisel;

import net.minecraft.inventory.Container;

/** Stand-in for a screen of the chisel mod, which the mod knows by its package only. */
public class ChiselContainer extends Container {
}
