package cpw.mods.fml.common.eventhandler;

/** Stand-in for FML's handler priorities, highest first. */
public enum EventPriority {
    HIGH, NORMAL
}
