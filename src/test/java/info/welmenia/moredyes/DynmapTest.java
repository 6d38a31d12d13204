/*
 * Starts a server-side game with the compat mods and checks the dynmap integration: the colour
 * multiplier, the box, stairs, wall and drawers models, the texture processor, and the render data
 * files. block() builds a MapDataContext that supplies a block id, a data value and tile entity
 * fields from a map. PATCHES turns each patch into text naming its texture index and starting
 * corner, so the output of a model can be compared as a string.
 */
package info.welmenia.moredyes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.compat.dynmap.DyeColorMultiplier;
import info.welmenia.moredyes.compat.dynmap.DyedDrawersRenderer;
import info.welmenia.moredyes.compat.dynmap.TileColorBoxRenderer;
import info.welmenia.moredyes.compat.dynmap.TileColorStairsRenderer;
import info.welmenia.moredyes.compat.dynmap.TileColorWallRenderer;
import info.welmenia.moredyes.compat.dynmap.TintedTextureProcessor;
import info.welmenia.moredyes.utility.ColorIndex;
import info.welmenia.moredyes.utility.TintPixels;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;

import org.dynmap.hdmap.TexturePack;
import org.dynmap.renderer.CustomColorMultiplier;
import org.dynmap.renderer.CustomRenderer;
import org.dynmap.renderer.MapDataContext;
import org.dynmap.renderer.RenderPatch;
import org.dynmap.renderer.RenderPatchFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DynmapTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start(Side.SERVER, new String[0], "IronChest", "StorageDrawers", "etfuturum");
    }

    /**
     * A field that is missing from the map reads as null, which is how the tests simulate a tile
     * entity without that field.
     */
    private static MapDataContext block(final Block block, final int data, final Map<String, Object> fields) {
        return new MapDataContext() {
            public int getBlockTypeID() {
                return Block.func_149682_b(block);
            }

            public int getBlockData() {
                return data;
            }

            public Object getBlockTileEntityField(String field) {
                return fields.get(field);
            }
        };
    }

    /** A patch records its texture index and the corner it starts from. */
    private static final RenderPatchFactory PATCHES = (x0, y0, z0, xu, yu, zu, xv, yv, zv, umin, umax, vmin, vmax, side, texture) -> {
        final String text = texture + "@" + x0 + "," + y0 + "," + z0;
        return new RenderPatch() {
            @Override
            public String toString() {
                return text;
            }
        };
    };

    @Test
    void theColourMultiplierGivesADyedShadeOrATilesColour() {
        DyeColorMultiplier multiplier = new DyeColorMultiplier();
        Map<String, Object> none = new HashMap<String, Object>();
        // With no color field, plank set 6 with metadata 12 falls back to that shade's colour.
        assertEquals(0xd9c3a5, multiplier.getColorMultiplier(block(MDBlock.plank[6], 12, none)));
        Map<String, Object> color = new HashMap<String, Object>();
        color.put("color", 40);
        // A color field of 40 decides the colour. The piston's data value of 3 plays no part.
        assertEquals(ColorIndex.rgb(40), multiplier.getColorMultiplier(block(MDBlock.piston, 3, color)));
        Map<String, Object> drawers = new HashMap<String, Object>();
        drawers.put("MoreDyesColor", 41);
        // Drawers read their colour from the "MoreDyesColor" field rather than "color".
        assertEquals(ColorIndex.rgb(41), multiplier.getColorMultiplier(block(Game.block("dyedDrawers"), 0, drawers)));
        // A piston with no color field gets the colour of flat index 0.
        assertEquals(ColorIndex.rgb(0), multiplier.getColorMultiplier(block(MDBlock.piston, 0, none)));
    }

    @Test
    void theModelsGiveTheirPatchesAndFields() {
        Map<String, String> box = new HashMap<String, String>();
        box.put("xmin", "0.25");
        box.put("ymax", "1.5");
        TileColorBoxRenderer boxRenderer = new TileColorBoxRenderer();
        assertTrue(boxRenderer.initializeRenderer(PATCHES, 1, 0, box));
        RenderPatch[] patches = boxRenderer.getRenderPatchList(null);
        // The patches come out in texture order 0, 1, 4, 5, 2, 3. Each starts at x 0.25 where the
        // box reaches its low x side, and the +x faces start at x 1.0.
        assertEquals("[0@0.25,0.0,0.0, 1@0.25,1.0,0.0, 4@0.25,0.0,1.0, 5@1.0,0.0,0.0, 2@0.25,0.0,0.0, 3@1.0,0.0,1.0]",
                Arrays.toString(patches));
        // Six textures, one for each face.
        assertEquals(6, boxRenderer.getMaximumTextureCount());
        assertArrayEquals(new String[] {"color"}, boxRenderer.getTileEntityFieldsNeeded());
        assertArrayEquals(new String[] {"color"}, new TileColorStairsRenderer().getTileEntityFieldsNeeded());
        assertArrayEquals(new String[] {"color"}, new TileColorWallRenderer().getTileEntityFieldsNeeded());

        Map<String, String> depth = new HashMap<String, String>();
        depth.put("depth", "0.75");
        DyedDrawersRenderer drawers = new DyedDrawersRenderer();
        // A depth of 0.75 leaves the drawer box 0.25 in from its back.
        drawers.initializeRenderer(PATCHES, 1, 0, depth);
        Map<String, Object> facing = new HashMap<String, Object>();
        facing.put("Dir", 5);
        // facing +x: the box runs from x 0.25, its front patch (3) on that side
        assertEquals("3@1.0,0.0,0.0", drawers.getRenderPatchList(block(MDBlock.piston, 0, facing))[3].toString());
        assertEquals("0@0.25,0.0,0.0", drawers.getRenderPatchList(block(MDBlock.piston, 0, facing))[0].toString());
        facing.put("Dir", 9);
        // assertSame requires that a Dir of 9 and a missing Dir return the very same array object.
        assertSame(drawers.getRenderPatchList(block(MDBlock.piston, 0, new HashMap<String, Object>())),
                drawers.getRenderPatchList(block(MDBlock.piston, 0, facing)));
        // The fields are named in the order the drawers renderer needs them: the colour first,
        // then the facing.
        assertArrayEquals(new String[] {"MoreDyesColor", "Dir"}, drawers.getTileEntityFieldsNeeded());
    }

    @Test
    void theTextureProcessorCropsAndTransforms() {
        int green = 0xFF30A040, red = 0xFFC03020;
        // The 4 by 4 texture is all red except the green top-left pixel.
        int[] base = {green, red, red, red, red, red, red, red, red, red, red, red, red, red, red, red};
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("transform", "keepIfGreen");
        params.put("crop", "0:0:16:16");
        TintedTextureProcessor processor = new TintedTextureProcessor();
        // init reads the transform and crop parameters for the patches that follow.
        processor.init(params);
        TexturePack pack = new TexturePack();
        processor.patchTextures(pack, new int[] {7}, base, 4, 4, 2);
        // a 16-pixel crop of a 64-wide texture is one pixel here, scaled up to 2 by 2
        assertArrayEquals(new int[] {green, green, green, green}, pack.getTileARGB(7));

        params.put("transform", "grey");
        params.remove("crop");
        // The same processor is given new parameters. Without a crop, the full 4 by 4 texture
        // shrinks to one pixel taken from the green top-left corner, and that pixel is then turned
        // grey.
        processor.init(params);
        processor.patchTextures(pack, new int[] {8}, base, 4, 4, 1);
        assertArrayEquals(new int[] {TintPixels.grey(green)}, pack.getTileARGB(8));
    }

    @Test
    void theRenderDataNamesTheModsClassesForItsBlocks() throws Exception {
        List<String> found = new ArrayList<String>();
        for (String file : new String[] {"moredyes-models.txt", "moredyes-texture.txt"}) {
            InputStream in = getClass().getResourceAsStream("/renderdata/" + file);
            // The "\\A" delimiter makes the whole stream one token, so the file is read in one
            // piece.
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            Matcher id = Pattern.compile("id=moredyes:(\\w+)").matcher(text);
            while (id.find()) {
                // Every "id=moredyes:" entry must name a block the mod registered.
                assertNotNull(Game.block(id.group(1)), id.group(1));
            }
            Matcher type = Pattern.compile("(class|colorMult)=([\\w.]+)").matcher(text);
            while (type.find()) {
                // Every class or colorMult value must load and be a dynmap custom renderer or
                // colour multiplier.
                Class<?> named = Class.forName(type.group(2));
                assertTrue(CustomRenderer.class.isAssignableFrom(named) || CustomColorMultiplier.class.isAssignableFrom(named));
                found.add(named.getSimpleName());
            }
        }
        // The three main dynmap classes must be referenced at least once across the two files.
        assertTrue(found.containsAll(Arrays.asList("TileColorBoxRenderer", "DyedDrawersRenderer", "DyeColorMultiplier")));
    }
}
