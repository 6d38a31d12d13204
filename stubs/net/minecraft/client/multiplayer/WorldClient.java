package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10's client world: entities arrive with the server's ids. */
public class WorldClient extends World {
    public WorldClient() {
        super(true);
    }

    public void func_73027_a(int id, Entity entity) {
        entity.func_145769_d(id);
        field_72996_f.add(entity);
    }
}
