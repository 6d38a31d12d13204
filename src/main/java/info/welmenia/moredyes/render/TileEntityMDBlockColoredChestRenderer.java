/*
 * Both the world chest and the inventory item end in func_147500_a. For the item,
 * renderInventoryBlock stores the block and metadata in fields and hands a fresh tile with no
 * world to the dispatcher. func_147500_a sees the missing world and takes the shade from those
 * fields instead of from the tile. The fields are shared, so they must be set before each item
 * draw.
 */
package info.welmenia.moredyes.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import info.welmenia.moredyes.block.IBlockColored;
import info.welmenia.moredyes.block.MDBlock;
import info.welmenia.moredyes.block.RenderIds;
import info.welmenia.moredyes.block.tileentity.TileEntityMDBlockColoredChest;
import info.welmenia.moredyes.utility.ColorUtil;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelChest;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

/**
 * Draws a dyed chest in its block's shade; as the block's handler it draws the chest item through
 * the same tile renderer.
 */
public class TileEntityMDBlockColoredChestRenderer extends TileEntitySpecialRenderer implements ISimpleBlockRenderingHandler {
    private static final ResourceLocation TEXTURE = new ResourceLocation("moredyes", "textures/entity/chest.png");

    private final ModelChest model = new ModelChest();
    /** The block and metadata of the chest item being drawn, whose tile has no world. */
    private Block itemBlock;
    private int itemMeta;

    /** The shade of a dyed block's metadata, white for any other block. */
    static int color(Block block, int meta) {
        if (!(block instanceof IBlockColored)) {
            return 0xFFFFFF;
        }
        String set = ((IBlockColored) block).getColorSet();
        // The block's colour set name is looked up in MDBlock.colors. Its index picks the matching
        // strings in MDBlock.colorStrings, and meta picks the shade within them.
        for (int i = 0; i < MDBlock.colors.length; i++) {
            if (MDBlock.colors[i].equals(set)) {
                return ColorUtil.shade(MDBlock.colorStrings[i], meta);
            }
        }
        return 0xFFFFFF;
    }

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTick) {
        TileEntityMDBlockColoredChest chest = (TileEntityMDBlockColoredChest) tile;
        boolean item = chest.func_145831_w() == null;
        int rgb = item ? color(this.itemBlock, this.itemMeta) : color(chest.func_145838_q(), chest.func_145832_p());
        // Interpolates the lid value between two tile fields by partialTick: 0.2 and 0.4 at 0.5
        // give 0.3, a rotation of -27 degrees.
        float lid = chest.field_145986_n + (chest.field_145989_m - chest.field_145986_n) * partialTick;
        func_147499_a(TEXTURE);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 1.0F, (float) z + 1.0F);
        // The model is flipped on Y and Z, so the shift of one block in Y and Z before it keeps
        // the chest in its own cell.
        GL11.glScalef(1.0F, -1.0F, -1.0F);
        GL11.glColor3f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
        GL11.glRotatef(-lid * 90.0F, 1.0F, 0.0F, 0.0F);
        this.model.func_78231_a();
        // Resets to white before popping, as the GL colour is not part of the matrix stack.
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        this.itemBlock = block;
        this.itemMeta = metadata;
        // Offsets of -0.5 centre the one-block chest on the origin of the item view.
        TileEntityRendererDispatcher.field_147556_a.func_147549_a(new TileEntityMDBlockColoredChest(), -0.5D, -0.5D, -0.5D, 0.0F);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        // The tile renderer draws the chest in the world.
        return false;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        return RenderIds.chest;
    }
}
