package team.chisel;

import net.minecraft.inventory.Container;

/** A screen of the chisel mod, known to the mod by its package only. */
public class ChiselContainer extends Container {
}
