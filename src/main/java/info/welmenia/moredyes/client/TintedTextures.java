package info.welmenia.moredyes.client;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import info.welmenia.moredyes.MoreDyes;
import info.welmenia.moredyes.utility.TintPixels;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * The mod's icons, made where it can from the game's own textures turned grey by the rules of
 * TintPixels, so the colour multipliers tint them. Which texture and rule make an icon is read
 * from assets/moredyes/tinted.txt; an icon not listed there is the mod's own texture.
 */
@SideOnly(Side.CLIENT)
public final class TintedTextures {

    private static final Map<String, String[]> SOURCES = new HashMap<String, String[]>();

    private TintedTextures() {
    }

    /** Reads which game texture and rule make each icon. */
    public static void install() {
        SOURCES.clear();
        InputStream in = TintedTextures.class.getResourceAsStream("/assets/" + MoreDyes.MODID + "/tinted.txt");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) {
                    SOURCES.put(line.substring(0, eq), line.substring(eq + 1).trim().split(" +"));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read the tinted texture list", e);
        }
    }

    public static IIcon register(IIconRegister register, String name) {
        String key = MoreDyes.MODID + ":" + name;
        String[] source = SOURCES.get(name);
        if (source == null || !(register instanceof TextureMap)) {
            return register.func_94245_a(key);
        }
        // Blocks share icons by name, so the sprite is made once.
        TextureMap map = (TextureMap) register;
        TextureAtlasSprite sprite = map.getTextureExtry(key);
        if (sprite == null) {
            sprite = new Tinted(key, new ResourceLocation(source[0]), source[1]);
            map.setTextureEntry(key, sprite);
        }
        return sprite;
    }

    /** The rule's pixel: greyed, kept, or 0 (clear) where the rule leaves it out. */
    private static int apply(String rule, int px, int x, int y, int size) {
        switch (rule) {
            case "greyBrighter4":
                return TintPixels.greyBrighter(px, 4f);
            case "keepIfGreen":
                return TintPixels.isGreen(px) ? px : 0;
            case "greyIfNotGreen":
                return TintPixels.isGreen(px) ? 0 : TintPixels.grey(px);
            case "pistonSideTrim":
                return TintPixels.isPistonTrim(px, x, y, size, true, false) ? px : 0;
            case "pistonInnerTrim":
                return TintPixels.isPistonTrim(px, x, y, size, false, true) ? px : 0;
            case "pistonBottomTrim":
                return TintPixels.isPistonTrim(px, x, y, size, false, false) ? px : 0;
            default:
                return TintPixels.grey(px);
        }
    }

    /**
     * A sprite that loads the game texture it is made from and applies its rule. Forge's texture
     * map stitches a sprite whose load returns false and leaves off one that returns true.
     */
    private static final class Tinted extends TextureAtlasSprite {
        private final ResourceLocation source;
        private final String rule;

        Tinted(String name, ResourceLocation source, String rule) {
            super(name);
            this.source = source;
            this.rule = rule;
        }

        @Override
        public boolean hasCustomLoader(IResourceManager manager, ResourceLocation location) {
            return true;
        }

        @Override
        public boolean load(IResourceManager manager, ResourceLocation location) {
            ResourceLocation file = new ResourceLocation(source.func_110624_b(), "textures/" + source.func_110623_a() + ".png");
            try (InputStream in = manager.func_110536_a(file).func_110527_b()) {
                BufferedImage image = ImageIO.read(in);
                int width = image.getWidth(), height = image.getHeight();
                int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
                for (int i = 0; i < pixels.length; i++) {
                    pixels[i] = apply(rule, pixels[i], i % width, i / width, width);
                }
                func_110966_b(width);
                func_110969_c(height);
                List<int[][]> frames = new ArrayList<int[][]>();
                frames.add(new int[][] { pixels });
                func_110968_a(frames);
                return false;
            } catch (IOException e) {
                FMLLog.warning("More Dyes could not make %s from %s: %s", func_94215_i(), file, e);
                return true;
            }
        }
    }
}
