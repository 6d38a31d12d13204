/*
 * Draws a dyed sign tile. It moves to the block's centre and turns by the tile's metadata: sixteen
 * steps for a standing sign, or sides 2 to 5 for a wall sign. It then draws the board and post in
 * the tile's colour, looked up through ColorIndex, and writes each text line centred, all inside
 * one pushed matrix.
 */
package info.welmenia.moredyes.render;

import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.tileentity.TileEntityMDSign;
import info.welmenia.moredyes.utility.ColorIndex;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.model.ModelSign;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** Draws a dyed sign's board and post in its colour, and its text. */
public class TileEntityMDSignRenderer extends TileEntitySpecialRenderer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("moredyes", "textures/entity/sign.png");

    private final ModelSign model = new ModelSign();

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTick) {
        // Only TileEntityMDSign may be handed here; any other tile throws ClassCastException.
        TileEntityMDSign sign = (TileEntityMDSign) tile;
        int meta = sign.func_145832_p();
        GL11.glPushMatrix();
        if (sign.func_145838_q() == MDBlock.standingSign) {
            // Sixteen turns of a standing sign.
            GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
            // Each metadata step is 22.5 degrees, so meta 4 turns by -90.
            GL11.glRotatef(-(meta * 360) / 16.0F, 0.0F, 1.0F, 0.0F);
        } else {
            // A wall sign faces away from its wall: sides 2 to 5.
            float[] turns = { 0.0F, 0.0F, 180.0F, 0.0F, 90.0F, -90.0F };
            GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
            // Metadata of 6 or more falls back to no turn instead of running off the array; meta 4
            // turns by -90.
            GL11.glRotatef(-turns[meta < 6 ? meta : 0], 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, -0.3125F, -0.4375F);
        }
        func_147499_a(TEXTURE);
        int rgb = ColorIndex.rgb(sign.getColor());
        // Splits the packed RGB into channels from 0 to 1: 0xFF8000 gives 1.0, about 0.5 and 0.0.
        GL11.glColor3f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
        this.model.func_78164_a();
        // Back to white before the text, so the colour tints only the model.
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
        FontRenderer font = func_147498_b();
        for (int line = 0; line < sign.field_145915_a.length; line++) {
            String text = sign.field_145915_a[line];
            // Centres each line on x; with four lines, y runs -20, -10, 0, 10 around the middle.
            font.func_78276_b(text, -font.func_78256_a(text) / 2, line * 10 - sign.field_145915_a.length * 5, 0);
        }
        GL11.glPopMatrix();
    }
}
