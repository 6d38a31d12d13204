package notenoughpets.entity;

import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

/** Stand-in for a Not Enough Pets dog, a tameable pet with a collar. */
public class EntityNEPDog extends EntityTameable {
    public EntityNEPDog(World world) {
        super(world);
    }
}
