package info.welmenia.moredyes.client;

import info.welmenia.moredyes.entity.SheepColor;
import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.client.model.ModelSheep1;
import net.minecraft.client.model.ModelSheep2;
import net.minecraft.client.renderer.entity.RenderSheep;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

/** Draws every sheep, its fleece in its mod colour when it has one. */
public class RenderColoredSheep extends RenderSheep
{
    /** The game's own models and shadow for a sheep. */
    public RenderColoredSheep()
    {
        super(new ModelSheep2(), new ModelSheep1(), 0.7F);
    }

    /** The RGB of the sheep's mod colour, or -1 when the game's fleece colour applies. */
    public static int fleeceColor(Entity sheep)
    {
        SheepColor color = SheepColor.of(sheep);
        return color == null || color.get() == 0 ? -1 : ColorIndex.rgb(color.get() - 1);
    }

    @Override
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTick)
    {
        int result = super.func_77032_a(entity, pass, partialTick);
        int rgb = fleeceColor(entity);
        // Pass 0 is the fleece; the game has just set its own colour for it.
        if (pass == 0 && result >= 0 && rgb >= 0)
            GL11.glColor3f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
        return result;
    }
}
