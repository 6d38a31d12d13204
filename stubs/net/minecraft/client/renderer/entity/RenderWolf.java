package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;

import org.lwjgl.opengl.GL11;

/** Stand-in for Minecraft 1.7.10's wolf renderer: pass 1 is the collar. */
public class RenderWolf extends RendererLivingEntity {
    public RenderWolf(ModelBase body, ModelBase pass, float shadowSize) {
        super(body, shadowSize);
    }

    /** A tamed wolf's collar is drawn in its vanilla colour, a wool colour. */
    @Override
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTick) {
        EntityWolf wolf = (EntityWolf) entity;
        if (pass != 1 || !wolf.func_70909_n()) {
            return -1;
        }
        float[] rgb = EntitySheep.field_70898_d[wolf.func_82186_bH()];
        GL11.glColor3f(rgb[0], rgb[1], rgb[2]);
        return 1;
    }
}
