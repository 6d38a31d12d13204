package info.welmenia.moredyes.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.MoreDyes;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/** The mod's icons, tinted by the colour multipliers. */
@SideOnly(Side.CLIENT)
public final class TintedTextures {

    private TintedTextures() {
    }

    public static IIcon register(IIconRegister register, String name) {
        return register.func_94245_a(MoreDyes.MODID + ":" + name);
    }
}
