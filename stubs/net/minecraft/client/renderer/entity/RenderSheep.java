package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySheep;

import org.lwjgl.opengl.GL11;

/** Stand-in for Minecraft 1.7.10's sheep renderer: pass 0 is the fleece. */
public class RenderSheep extends RendererLivingEntity {
    public RenderSheep(ModelBase body, ModelBase fleece, float shadowSize) {
        super(body, shadowSize);
    }

    /** An unshorn sheep's fleece is drawn in its vanilla colour. */
    @Override
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTick) {
        EntitySheep sheep = (EntitySheep) entity;
        if (pass != 0 || sheep.func_70892_o()) {
            return -1;
        }
        float[] rgb = EntitySheep.field_70898_d[sheep.func_70896_n()];
        GL11.glColor3f(rgb[0], rgb[1], rgb[2]);
        return 1;
    }
}
