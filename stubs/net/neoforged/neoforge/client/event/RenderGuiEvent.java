// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.Event;

public abstract class RenderGuiEvent extends Event {
    /**
     * Lacks frame timing and cannot be cancelled, unlike NeoForge's.
     */
    public static class Pre extends RenderGuiEvent {
        private final GuiGraphics guiGraphics;

        public Pre(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
        public GuiGraphics getGuiGraphics() { return guiGraphics; }
    }
}
