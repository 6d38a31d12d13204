package notenoughpets.entity;

import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.world.World;

/** Stand-in for a Not Enough Pets dog: a wolf, as the game's wolf renderer that draws it reads it. */
public class EntityNEPDog extends EntityWolf {
    public EntityNEPDog(World world) {
        super(world);
    }
}
