// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.List;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public record GuiGraphics(int guiWidth, int guiHeight, List<String> drawn) {
    /**
     * Records each draw as text and throws on a missing texture, where Minecraft draws a
     * placeholder.
     */
    public void blit(Function<ResourceLocation, RenderType> type, ResourceLocation atlas, int x, int y, float u, float v, int w, int h, int tw, int th) {
        ResourceLocation texture = type.apply(atlas).texture();
        if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException(texture + " is missing");
        drawn.add(texture + " at " + x + "," + y);
    }
}
