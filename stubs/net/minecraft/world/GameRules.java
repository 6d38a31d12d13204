package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.7.10's game rules: named values, doTileDrops on by default. */
public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    public GameRules() {
        rules.put("doTileDrops", "true");
    }

    public boolean func_82766_b(String rule) {
        return "true".equals(rules.get(rule));
    }
}
