package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.7.10's texture sheet: sprites by name, each loaded from its PNG, or by
 * itself when it has a custom loader. Nothing is uploaded.
 */
public class TextureMap implements IIconRegister {
    private final int type;
    private final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<String, TextureAtlasSprite>();

    /** 0 for blocks, 1 for items. */
    public TextureMap(int type) {
        this.type = type;
    }

    @Override
    public IIcon func_94245_a(String name) {
        TextureAtlasSprite sprite = sprites.get(name);
        if (sprite == null) {
            sprite = new TextureAtlasSprite(name);
            sprites.put(name, sprite);
        }
        return sprite;
    }

    public TextureAtlasSprite getTextureExtry(String name) {
        return sprites.get(name);
    }

    public boolean setTextureEntry(String name, TextureAtlasSprite sprite) {
        if (sprites.containsKey(name)) {
            return false;
        }
        sprites.put(name, sprite);
        return true;
    }

    public void func_110571_b(IResourceManager manager) {
        for (TextureAtlasSprite sprite : new ArrayList<TextureAtlasSprite>(sprites.values())) {
            ResourceLocation name = new ResourceLocation(sprite.func_94215_i());
            ResourceLocation file = new ResourceLocation(name.func_110624_b(),
                    "textures/" + (type == 0 ? "blocks/" : "items/") + name.func_110623_a() + ".png");
            if (sprite.hasCustomLoader(manager, file)) {
                // As in Forge 1.7.10: true from the loader keeps the sprite off the sheet.
                if (sprite.load(manager, file)) {
                    sprites.remove(sprite.func_94215_i());
                }
                continue;
            }
            try (InputStream in = manager.func_110536_a(file).func_110527_b()) {
                BufferedImage image = ImageIO.read(in);
                int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
                sprite.func_110966_b(image.getWidth());
                sprite.func_110969_c(image.getHeight());
                List<int[][]> frames = new ArrayList<int[][]>();
                frames.add(new int[][] {pixels});
                sprite.func_110968_a(frames);
            } catch (Exception e) {
                // a missing texture is left empty, as the game shows its missing-texture sprite
            }
        }
    }
}
