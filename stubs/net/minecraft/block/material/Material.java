package net.minecraft.block.material;

/** Stand-in for Minecraft 1.7.10's block material: solid, opaque and replaceable flags. */
public class Material {
    public static final Material field_151579_a = new Material(false, false, true);
    public static final Material field_151577_b = new Material(true, true, false);
    public static final Material field_151578_c = new Material(true, true, false);
    public static final Material field_151575_d = new Material(true, true, false);
    public static final Material field_151576_e = new Material(true, true, false);
    public static final Material field_151573_f = new Material(true, true, false);
    public static final Material field_151584_j = new Material(true, false, false);
    public static final Material field_151585_k = new Material(false, false, false);
    public static final Material field_151580_n = new Material(true, true, false);
    public static final Material field_151594_q = new Material(false, false, false);
    public static final Material field_151592_s = new Material(true, false, false);
    public static final Material field_151595_p = new Material(true, true, false);

    private final boolean solid;
    private final boolean opaque;
    private final boolean replaceable;

    /**
     * Unlike the game, whose Material takes a map colour and gets these flags from its subclasses
     * and setters, this stub sets all three flags straight from the constructor.
     */
    public Material(boolean solid, boolean opaque, boolean replaceable) {
        this.solid = solid;
        this.opaque = opaque;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76218_k() {
        return opaque;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
