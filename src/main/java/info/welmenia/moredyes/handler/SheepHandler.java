package info.welmenia.moredyes.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import info.welmenia.moredyes.entity.SheepColor;
import info.welmenia.moredyes.network.PacketHandler;
import info.welmenia.moredyes.utility.ColorIndex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;

/** Colours sheep: with a dye in hand, and wild ones as they spawn. */
public class SheepHandler
{
	/** Stores the shade on the sheep and tells the clients. */
	public static void applyShade(EntitySheep sheep, SheepColor color, int set, int shade)
	{
		int packed = SheepColor.pack(set, shade);
		color.put(packed);
		PacketHandler.sendColor(sheep, packed);
	}

	/** A wild sheep may spawn in one of the natural or rare colours. */
	@SubscribeEvent
	public void onSpecialSpawn(LivingSpawnEvent.SpecialSpawn event)
	{
		SheepColor color = SheepColor.of(event.entity);
		if (color == null || event.world.field_72995_K)
		{
			return;
		}
		List<String> all = new ArrayList<String>();
		for (int i = 0; i < ColorIndex.count(); i++)
		{
			all.add(ColorIndex.hex(i));
		}
		int index = WildSheepColors.pick(event.world.field_73012_v, all, WildSheepColors.NATURAL_CHANCE,
				WildSheepColors.NATURAL, WildSheepColors.RARE_CHANCE, WildSheepColors.RARE);
		// -1 keeps the sheep white; a packed colour is its index plus one.
		if (index >= 0)
		{
			color.put(index + 1);
		}
	}
}
