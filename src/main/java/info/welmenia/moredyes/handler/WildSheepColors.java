package info.welmenia.moredyes.handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Decides which wool value a wild sheep spawns with. Two chances – a common
 * "naturalized dye" chance and a rarer chance – are checked against one random
 * roll (rare first, since its interval sits at the bottom of the range); when
 * either hits, a color is chosen uniformly from the matching list. A missed
 * roll spawns the sheep white. Pure logic, no Minecraft dependencies.
 */
public final class WildSheepColors
{
    /** Color hexes (e.g. "b3a699") a wild sheep can spawn as. */
    public static final String[] NATURAL = new String[] {
            "cccccc", "727272", "595959", "333333",
            "b3a699", "998c79", "927f66", "b29272",
            "b98c66", "9f8c85", "807366", "594c40",
            "92663f", "7f5933", "403326"
    };

    /** Color hexes a wild sheep can spawn as on a rare roll. */
    public static final String[] RARE = new String[] {
            "592626"
    };

    /** Common chance that a wild sheep spawns with a natural-dye color. */
    public static final double NATURAL_CHANCE = 0.20;

    /** Rare chance that a wild sheep spawns with one of the rare colors. */
    public static final double RARE_CHANCE = 0.02;

    private WildSheepColors()
    {
    }

    /**
     * Roll for a wild sheep's color. Returns the index into {@code all} to spawn
     * with, or {@code -1} to spawn naturally white.
     *
     * <p>{@code naturalChance} and {@code rareChance} are probabilities (0–1);
     * when their ranges overlap the rare range takes precedence. The chosen
     * color index is uniform over the list: a natural roll picks from
     * {@code colors}, a rare roll picks from {@code rareColors}. An empty list
     * falls back to a uniform pick over {@code all}.</p>
     */
    public static int pick(Random rand, List<String> all, double naturalChance,
                           String[] colors, double rareChance, String[] rareColors)
    {
        // One roll serves both checks. With the defaults, [0, 0.02) is rare and [0.02, 0.22) is
        // natural, so 0.015 gives rare, 0.15 gives natural, and 0.5 gives -1.
        double roll = rand.nextDouble();
        if (roll < rareChance)
        {
            return choose(rand, all, rareColors);
        }
        // The natural band is stacked above the rare band, so raising the rare chance doesn't
        // shrink it. A sum of 1 or more colors every sheep.
        if (roll < rareChance + naturalChance)
        {
            return choose(rand, all, colors);
        }
        return -1;
    }

    private static int choose(Random rand, List<String> all, String[] colors)
    {
        // Precondition: all is non-empty here, since nextInt(0) throws IllegalArgumentException.
        if (colors.length == 0)
        {
            return rand.nextInt(all.size());
        }

        List<Integer> known = new ArrayList<Integer>();
        for (String color : colors)
        {
            // Entries are normalized so that " #B3A699" matches "b3a699". Locale.ROOT keeps case
            // mapping independent of the default locale.
            String hex = color.trim().toLowerCase(Locale.ROOT);
            if (hex.startsWith("#"))
            {
                hex = hex.substring(1);
            }
            // Entries missing from all are skipped. A duplicate entry is added twice and so is
            // picked twice as often.
            int index = all.indexOf(hex);
            if (index >= 0)
            {
                known.add(index);
            }
        }
        // When no entry matched, the sheep spawns white even though the roll hit.
        if (known.isEmpty())
        {
            return -1;
        }
        return known.get(rand.nextInt(known.size()));
    }
}
