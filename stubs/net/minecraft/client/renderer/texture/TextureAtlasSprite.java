package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.7.10's sprite, with Forge's hook for loading it another way. */
public class TextureAtlasSprite implements IIcon {
    private final String name;
    protected List<int[][]> field_110976_a = new ArrayList<int[][]>();

    protected TextureAtlasSprite(String name) {
        this.name = name;
    }

    @Override
    public String func_94215_i() {
        return name;
    }

    // Nothing is stitched here: each sprite spans the whole sheet.
    @Override
    public float func_94209_e() {
        return 0.0F;
    }

    @Override
    public float func_94212_f() {
        return 1.0F;
    }

    @Override
    public float func_94206_g() {
        return 0.0F;
    }

    @Override
    public float func_94210_h() {
        return 1.0F;
    }

    // The size is for stitching, which is not done here.
    public void func_110966_b(int width) {
    }

    public void func_110969_c(int height) {
    }

    public int[][] func_147965_a(int frame) {
        return field_110976_a.get(frame);
    }

    public void func_110968_a(List<int[][]> frames) {
        field_110976_a = frames;
    }

    public boolean hasCustomLoader(IResourceManager manager, ResourceLocation location) {
        return false;
    }

    /** Loads the sprite itself; true keeps it off the sheet. */
    public boolean load(IResourceManager manager, ResourceLocation location) {
        return true;
    }
}
