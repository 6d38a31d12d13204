/*
 * Draws item stacks that stand in for older block items by rendering the stack returned from
 * SharedBlocks.toOld. Each callback converts the incoming stack first. If Forge has another
 * IItemRenderer registered for the converted stack and render type, every decision and the drawing
 * are handed to it. Otherwise the block is drawn through RenderBlocks. The GL state is adjusted
 * per render type around a push and pop of the matrix.
 */
package info.welmenia.moredyes.client;

import info.welmenia.moredyes.item.SharedBlocks;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.opengl.GL11;

public class SharedBlockItemRenderer implements IItemRenderer
{

    /**
     * Returns the block only when the stack holds an ItemBlock and RenderBlocks.func_147739_a
     * accepts the block's func_149645_b value. Otherwise it returns null, which makes the caller
     * decline or skip rendering.
     */
    private static Block block3d(ItemStack old)
    {
        if (old == null || !(old.func_77973_b() instanceof ItemBlock))
            return null;
        Block block = Block.func_149634_a(old.func_77973_b());
        if (RenderBlocks.func_147739_a(block.func_149645_b()))
            return block;
        return null;
    }

    /**
     * A null stack yields null instead of querying Forge, so later checks can treat "no custom
     * renderer" and "no stack" alike.
     */
    private static IItemRenderer custom(ItemStack old, ItemRenderType type)
    {
        return old == null ? null : MinecraftForgeClient.getItemRenderer(old, type);
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        ItemStack old = SharedBlocks.toOld(item);
        if (custom(old, type) != null)
            return true;
        // FIRST_PERSON_MAP is declined unless a custom renderer exists, because the block path has
        // no map drawing.
        return type != ItemRenderType.FIRST_PERSON_MAP && block3d(old) != null;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        ItemStack old = SharedBlocks.toOld(item);
        IItemRenderer custom = custom(old, type);
        if (custom != null)
            return custom.shouldUseRenderHelper(type, old, helper);
        // Without a custom renderer, the listed helpers let Forge apply its usual rotation,
        // bobbing and 3D block transforms before renderItem runs.
        switch (helper)
        {
            case ENTITY_ROTATION:
            case ENTITY_BOBBING:
            case BLOCK_3D:
            case INVENTORY_BLOCK:
            case EQUIPPED_BLOCK:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        ItemStack old = SharedBlocks.toOld(item);
        IItemRenderer custom = custom(old, type);
        if (custom != null)
        {
            custom.renderItem(type, old, data);
            return;
        }
        Block block = block3d(old);
        // Forge passes the RenderBlocks instance as the first data element; without it there is
        // nothing to draw with, so the call returns silently.
        if (block == null || data.length == 0 || !(data[0] instanceof RenderBlocks))
            return;
        RenderBlocks renderBlocks = (RenderBlocks) data[0];
        int meta = old.func_77960_j();
        // Any nonzero func_149701_w value turns on the alpha-blending branches below.
        boolean blend = block.func_149701_w() != 0;
        GL11.glPushMatrix();
        switch (type)
        {
            case ENTITY:
                int renderType = block.func_149645_b();
                // Render types 1, 19, 12 and 2 keep full scale on dropped items; every other type
                // is halved.
                if (renderType != 1 && renderType != 19 && renderType != 12 && renderType != 2)
                    GL11.glScalef(0.5F, 0.5F, 0.5F);
                if (blend)
                {
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_BLEND);
                    OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                }
                break;
            case EQUIPPED_FIRST_PERSON:
            case EQUIPPED:
                // Shifts by half a block, so the block drawn by func_147800_a sits inside the
                // held-item space.
                GL11.glTranslatef(0.5F, 0.5F, 0.5F);
                if (blend)
                    GL11.glDepthMask(false);
                break;
            case INVENTORY:
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                if (blend)
                {
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_BLEND);
                    OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                } else
                {
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.5F);
                    GL11.glDisable(GL11.GL_BLEND);
                }
                break;
            default:
                break;
        }

        renderBlocks.func_147800_a(block, meta, 1);

        // Undoes only part of the blend setup. Equipped types get the depth mask back and ENTITY
        // turns blending off. INVENTORY keeps the alpha and blend settings chosen above.
        if (blend)
        {
            if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
                GL11.glDepthMask(true);
            else if (type == ItemRenderType.ENTITY)
                GL11.glDisable(GL11.GL_BLEND);
        }
        GL11.glPopMatrix();
    }
}
