package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.7.10's vertex buffer: keeps the colour and brightness set, draws nothing. */
public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    public int color = 0xFFFFFF;
    public int brightness;

    public void func_78378_d(int rgb) {
        color = rgb & 0xFFFFFF;
    }

    public void func_78386_a(float r, float g, float b) {
        func_78378_d((int) (r * 255) << 16 | (int) (g * 255) << 8 | (int) (b * 255));
    }

    public void func_78380_c(int light) {
        brightness = light;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
    }
}
