package info.welmenia.moredyes.client;

import info.welmenia.moredyes.entity.PetCollar;
import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.client.model.ModelWolf;
import net.minecraft.client.renderer.entity.RenderWolf;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

/** Draws every wolf, its collar in its mod colour when it has one. */
public class RenderColoredWolf extends RenderWolf
{
    /** The game's own models and shadow for a wolf. */
    public RenderColoredWolf()
    {
        super(new ModelWolf(), new ModelWolf(), 0.5F);
    }

    /** The RGB of the pet's mod collar colour, or -1 when the game's collar colour applies. */
    public static int collarColor(Entity pet)
    {
        int color = PetCollar.get(pet);
        return color == 0 ? -1 : ColorIndex.rgb(color - 1);
    }

    @Override
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTick)
    {
        int result = super.func_77032_a(entity, pass, partialTick);
        int rgb = collarColor(entity);
        // Pass 1 is the collar; the game has just set its own colour for it.
        if (pass == 1 && result >= 0 && rgb >= 0)
            GL11.glColor3f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
        return result;
    }
}
