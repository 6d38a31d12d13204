package info.welmenia.moredyes.entity;

import info.welmenia.moredyes.compat.notenoughpets.NotEnoughPetsCompat;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityWolf;

/**
 * The mod colour of a pet's collar, packed as SheepColor packs it (0 means none) and kept, like a
 * sheep's, in the entity's saved Forge data.
 */
public final class PetCollar
{
	private PetCollar()
	{
	}

	/** Whether the entity is a tameable pet that wears a collar. */
	public static boolean hasCollar(Entity entity)
	{
		return entity instanceof EntityWolf || NotEnoughPetsCompat.isPet(entity);
	}

	/** The stored mod colour of any entity, 0 for none. */
	public static int get(Entity entity)
	{
		return entity == null ? 0 : entity.getEntityData().func_74762_e(SheepColor.KEY);
	}

	public static void put(Entity entity, int color)
	{
		entity.getEntityData().func_74768_a(SheepColor.KEY, color);
	}

	/** Sets the pet's own collar colour, 0 to 15 as the game numbers them. */
	public static void setVanillaColor(Entity pet, int color)
	{
		if (pet instanceof EntityWolf)
		{
			((EntityWolf) pet).func_82185_r(color);
		}
	}
}
