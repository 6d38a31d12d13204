/*
 * Checks how block icons are made from the game's textures on the client side: icons register on a
 * fresh texture sheet, the sheet loads through a resource manager that serves two-pixel PNGs built
 * in memory, and the loaded pixels are compared with TintPixels' rules. Which source pixels land
 * in which icon is read from the sheet by icon name. The second test runs the pixel rules directly
 * on fixed colours, including the piston trim and metal chest splits.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.utility.TintPixels;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

class TintedTexturesTest {
    /**
     * These are opaque red, opaque green and a fully transparent pixel, in ARGB.
     */
    private static final int RED = 0xFFC03020, GREEN = 0xFF30A040, CLEAR = 0x00000000;

    /** Game textures made by the test, two pixels wide. */
    private static IResourceManager game(final Map<String, int[]> textures) {
        // Each location is looked up by its string form; an absent one throws
        // FileNotFoundException, and a present one is encoded as a one-row PNG served from memory.
        return location -> {
            int[] pixels = textures.get(location.toString());
            if (pixels == null) {
                throw new FileNotFoundException(location.toString());
            }
            BufferedImage image = new BufferedImage(pixels.length, 1, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, pixels.length, 1, pixels, 0, pixels.length);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            final byte[] bytes = png.toByteArray();
            // The bytes are captured once, so every stream opened on the resource starts from the
            // beginning.
            return (IResource) () -> new ByteArrayInputStream(bytes);
        };
    }

    @Test
    void iconsAreTheGamesTexturesThroughTheirRule() throws Exception {
        // Icons are made only with the client side started, here with no options.
        Game.start(Side.CLIENT, new String[0]);
        TextureMap blocks = new TextureMap(0);
        // The plank, a dandelion flower, both granites and the plain andesite all register before
        // the sheet loads.
        MDBlock.plank[3].func_149651_a(blocks);
        MDBlock.flowers[5][0].func_149651_a(blocks);
        // the plain stone first, then its dyed kin: both take the same tinted icon
        Block[] granites = {MDBlock.granitePlain, Game.block("redMixGranite")};
        for (Block granite : granites) {
            granite.func_149651_a(blocks);
        }
        MDBlock.andesitePlain.func_149651_a(blocks);
        Map<String, int[]> textures = new HashMap<String, int[]>();
        // Only oak planks, dandelion and stone exist in this map; cobblestone is not among them.
        textures.put("minecraft:textures/blocks/planks_oak.png", new int[] {RED, GREEN});
        textures.put("minecraft:textures/blocks/flower_dandelion.png", new int[] {RED, GREEN});
        textures.put("minecraft:textures/blocks/stone.png", new int[] {GREEN, RED});
        blocks.func_110571_b(game(textures));

        // The plank icon is the oak pixels greyed one by one: grey(RED), grey(GREEN).
        assertArrayEquals(new int[] {TintPixels.grey(RED), TintPixels.grey(GREEN)},
                blocks.getTextureExtry("moredyes:plank").func_147965_a(0)[0]);
        // The dandelion texture splits in two: the stem keeps its green pixel unchanged and clears
        // the red one, while the bloom keeps the red pixel greyed and clears the green one.
        assertArrayEquals(new int[] {CLEAR, GREEN}, blocks.getTextureExtry("moredyes:flower/dandelion_stem").func_147965_a(0)[0]);
        assertArrayEquals(new int[] {TintPixels.grey(RED), CLEAR}, blocks.getTextureExtry("moredyes:flower/dandelion_bloom").func_147965_a(0)[0]);
        for (Block granite : granites) {
            TextureAtlasSprite icon = (TextureAtlasSprite) granite.func_149691_a(0, 0);
            // Both granites must hold the single moredyes:granite sprite, made from stone greyed
            // pixel by pixel.
            assertSame(blocks.getTextureExtry("moredyes:granite"), icon);
            assertArrayEquals(new int[] {TintPixels.grey(GREEN), TintPixels.grey(RED)}, icon.func_147965_a(0)[0]);
        }
        // the game's cobblestone is missing here: the andesite icon is left off the sheet
        assertNull(blocks.getTextureExtry("moredyes:andesite"));
    }

    /**
     * For 0x80C03020 the weights give 0.30 * 192 + 0.59 * 48 + 0.11 * 32 = 89.44, which comes out
     * as 89, 0x59, in every channel; for 0x57 = 87, (255 - 87) / 4 = 42 and 255 - 42 = 213, 0xD5.
     */
    @Test
    void pixelRules() {
        // luminance 30 % red, 59 % green, 11 % blue; alpha kept
        assertEquals(0x80595959, TintPixels.grey(0x80C03020));
        // a quarter of the way from white: 255 - (255 - 87) / 4
        assertEquals(0xFFD5D5D5, TintPixels.greyBrighter(0xFF575757, 4f));
        // isGreen needs opacity: the same green with its alpha cleared does not count.
        assertTrue(TintPixels.isGreen(GREEN));
        assertFalse(TintPixels.isGreen(RED));
        assertFalse(TintPixels.isGreen(GREEN & 0x00FFFFFF));

        // With the first flag, x 5 is not trim at y 3 but is at y 4; with the second flag, x 7 is
        // trim at y 8 but x 2 is not; with neither flag, a red pixel at 0,0 counts and a clear one
        // does not.
        assertFalse(TintPixels.isPistonTrim(RED, 5, 3, 16, true, false));
        assertTrue(TintPixels.isPistonTrim(RED, 5, 4, 16, true, false));
        assertTrue(TintPixels.isPistonTrim(RED, 7, 8, 16, false, true));
        assertFalse(TintPixels.isPistonTrim(RED, 2, 8, 16, false, true));
        assertTrue(TintPixels.isPistonTrim(RED, 0, 0, 16, false, false));
        assertFalse(TintPixels.isPistonTrim(CLEAR, 0, 0, 16, false, false));

        int metal = 0xFFD0D0D0, panel = 0xFF704020;
        // The 2x2 chest texture has metal at 0,0, panel at 1,0 and 0,1, and clear at 1,1; trim
        // keeps the metal pixel and gives 0 for panel, while panel greys the panel pixel and gives
        // 0 for metal.
        TintPixels.MetalChest chest = new TintPixels.MetalChest(new int[] {metal, panel, panel, CLEAR}, 2, 2);
        assertEquals(metal, chest.trim(metal, 0, 0));
        assertEquals(0, chest.panel(metal, 0, 0));
        assertEquals(TintPixels.grey(panel), chest.panel(panel, 1, 0));
        assertEquals(0, chest.trim(panel, 1, 0));
    }
}
