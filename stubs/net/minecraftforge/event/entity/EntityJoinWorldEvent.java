package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for Forge's event posted as an entity is added to a world. */
@Cancelable
public class EntityJoinWorldEvent extends EntityEvent {
    public final World world;

    public EntityJoinWorldEvent(Entity entity, World world) {
        super(entity);
        this.world = world;
    }
}
