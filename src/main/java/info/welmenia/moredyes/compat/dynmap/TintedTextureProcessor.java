/*
 * Dynmap texture processor that makes a single tile from a base texture. It optionally crops a
 * region given on a 64-pixel reference width. It passes each pixel through a named transform from
 * TintPixels, then scales the result to the tile size. The transform and crop are set from custom
 * parameters in init and read by patchTextures. Pixels that a transform rejects become 0, which
 * leaves them fully transparent.
 */
package info.welmenia.moredyes.compat.dynmap;

import info.welmenia.moredyes.utility.TintPixels;
import info.welmenia.moredyes.utility.TintPixels.MetalChest;

import java.util.HashMap;

import org.dynmap.hdmap.TexturePack;
import org.dynmap.hdmap.textureprocessor.CustomTextureProcessor;

public class TintedTextureProcessor extends CustomTextureProcessor
{
    /**
     * Used when no "transform" parameter is given. A name that apply does not recognise also
     * behaves as "grey".
     */
    private String transform = "grey";
    private int[] crop;

    @Override
    public boolean init(HashMap<String, String> custparm)
    {
        String t = custparm.get("transform");
        if (t != null)
            this.transform = t;
        // The crop is written as colon-separated integers "x:y:w:h". Any other count of parts is
        // stored but ignored later. Non-integer parts throw from Integer.parseInt.
        String c = custparm.get("crop");
        if (c != null)
        {
            String[] parts = c.split(":");
            crop = new int[parts.length];
            for (int i = 0; i < parts.length; i++)
                crop[i] = Integer.parseInt(parts[i]);
        }
        return true;
    }

    @Override
    public int getTextureCount()
    {
        return 1;
    }

    @Override
    public void patchTextures(TexturePack tp, int[] mapping, int[] basetxt, int iw, int ih, int scale)
    {
        // Without a crop, the top square of the image is used, so tall images lose their lower
        // part.
        int cx = 0, cy = 0, cw = iw, ch = Math.min(iw, ih);
        if (crop != null && crop.length == 4)
        {
            // Crop values are scaled from a 64-pixel-wide reference. For example, iw 128 with crop
            // 16:0:32:16 gives x 32, y 0 and a 64×32 region.
            float f = iw / 64f;
            cx = Math.round(crop[0] * f);
            cy = Math.round(crop[1] * f);
            cw = Math.max(1, Math.round(crop[2] * f));
            ch = Math.max(1, Math.round(crop[3] * f));
        }

        // Built only for transforms starting with "chest", the only ones that use it.
        MetalChest chest = transform.startsWith("chest") ? new MetalChest(basetxt, iw, ih) : null;

        int[] sub = new int[cw * ch];
        for (int y = 0; y < ch; y++)
            for (int x = 0; x < cw; x++)
            {
                // Reads past the image edge are clamped to the last column or row instead of
                // overflowing.
                int sx = Math.min(cx + x, iw - 1);
                int sy = Math.min(cy + y, ih - 1);
                sub[y * cw + x] = apply(basetxt[sy * iw + sx], sx, sy, iw, chest);
            }

        int[] dest = new int[scale * scale];
        // Square regions use Dynmap's own scaler. Other shapes use nearest-neighbour sampling.
        // With cw 64, ch 32 and scale 16, dest (x 5, y 3) reads sub row 6, column 20.
        if (cw == ch)
            TexturePack.scaleTerrainPNGSubImage(cw, scale, sub, dest);
        else
            for (int y = 0; y < scale; y++)
                for (int x = 0; x < scale; x++)
                    dest[y * scale + x] = sub[(y * ch / scale) * cw + x * cw / scale];

        // Writes only the first mapped tile, matching the single texture reported by
        // getTextureCount.
        tp.setTileARGB(mapping[0], dest);
    }

    /**
     * The size passed in is the full image width, so the piston trim checks see source
     * coordinates, not cropped ones.
     */
    private int apply(int px, int x, int y, int size, MetalChest chest)
    {
        switch (transform)
        {
            case "chestPanels":
                return chest.panel(px, x, y);
            case "chestTrim":
                return chest.trim(px, x, y);
            case "greyIfGreen":
                return TintPixels.isGreen(px) ? TintPixels.grey(px) : 0;
            case "greyIfNotGreen":
                return TintPixels.isGreen(px) ? 0 : TintPixels.grey(px);
            case "keepIfGreen":
                return TintPixels.isGreen(px) ? px : 0;
            case "keepIfNotGreen":
                return TintPixels.isGreen(px) ? 0 : px;
            case "greyBrighter4":
                return TintPixels.greyBrighter(px, 4f);
            case "pistonSideTrim":
                return TintPixels.isPistonTrim(px, x, y, size, true, false) ? px : 0;
            case "pistonInnerTrim":
                return TintPixels.isPistonTrim(px, x, y, size, false, true) ? px : 0;
            case "pistonBottomTrim":
                return TintPixels.isPistonTrim(px, x, y, size, false, false) ? px : 0;
            case "grey":
            default:
                return TintPixels.grey(px);
        }
    }
}
