// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Typed Player here; Minecraft's field is LocalPlayer.
     */
    public Player player;
    public final Options options = new Options();

    public static Minecraft getInstance() { return INSTANCE; }

    public static class Options {
        public boolean hideGui;
    }
}
