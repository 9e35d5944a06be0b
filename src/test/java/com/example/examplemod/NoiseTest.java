/*
 * Drives the stub game one tick at a time with player-state strings and checks how the mod
 * responds: which noise icon the HUD draws, which mobs target the player, and where animals and
 * monsters are sent to walk. JUnit builds a fresh test instance, and so a fresh Main, for each
 * test, and each Main loads the mod and spawns the same named mobs. Minecraft.getInstance() is one
 * static object, so hudIcon resets hideGui itself, and the next Main sets the player again.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class NoiseTest {
    /**
     * The player spawns at (0.5, 1, 0.5), so this path means the mob is sent straight at the
     * player at speed 1.5.
     */
    static final String TO_PLAYER = "(0.5, 1.0, 0.5) at speed 1.5";
    final Main game = new Main();

    NoiseTest() throws Exception {}

    /**
     * Gives "stopped" or the target point with its speed, as PathNavigation.toString formats it.
     */
    String nav(String mob) {
        return game.mobs.get(mob).getNavigation().toString();
    }

    @Test
    void hudIcon() {
        assertEquals("[examplemod:textures/gui/noise_20.png at 255,220]", game.tick("sprint+air").drawn().toString());
        assertEquals("[examplemod:textures/gui/noise_15.png at 255,220]", game.tick("sprint+air+wool").drawn().toString());
        // With hideGui set, or with no player as below, even a sprint draws nothing.
        Minecraft.getInstance().options.hideGui = true;
        assertEquals("[]", game.tick("sprint").drawn().toString());
        Minecraft.getInstance().options.hideGui = false;
        Minecraft.getInstance().player = null;
        assertEquals("[]", game.tick("sprint").drawn().toString());
    }

    @Test
    void mobAlert() {
        game.tick("sprint");
        game.tick("sprint+air");
        assertNull(game.mobs.get("far").getTarget());
        // Eight still ticks run here. The next sprint jump makes the far mob, 15 blocks out,
        // target the player. The walled mob never does, because the stone block at (0, 2, -10)
        // lies on the line between the two at eye height.
        for (int i = 2; i < 10; i++) game.tick("still");
        game.tick("sprint+air");
        assertEquals(game.player, game.mobs.get("far").getTarget());
        assertNull(game.mobs.get("walled").getTarget());
    }

    @Test
    void animalsReact() {
        game.spawn("quiet player", new Player(), 0.5, 8.5);
        game.tick("walk");
        // The animal at (5.5, 0.5) is sent away from the walking player at (0.5, 0.5): the
        // direction (1, 0) scaled by 8 blocks gives (13.5, 1.0, 0.5).
        assertEquals("(13.5, 1.0, 0.5) at speed 0.8", nav("animal"));
        game.tick("crouch");
        assertEquals("stopped", nav("animal"));
        // On a crouch it stops and looks at the player's eye height, 1 + 1.62 = 2.62.
        assertEquals("(0.5, 2.62, 0.5)", game.mobs.get("animal").getLookControl().wanted.toString());
        // On the player's own spot there is no direction away, so DefaultRandomPos returns null
        // and the animal stays stopped.
        game.mobs.get("animal").setPos(0.5, 1, 0.5);
        game.tick("walk");
        assertEquals("stopped", nav("animal"));
    }

    @Test
    void groundMeleeMonstersReact() {
        game.tick("sprint+air");
        // A sprint jump sends only the ground melee monster; the skeleton, which is a
        // RangedAttackMob, and the flying mob stay stopped.
        assertEquals(TO_PLAYER + " stopped stopped", nav("melee") + " " + nav("ranged") + " " + nav("flying"));
        game.tick("walk");
        assertEquals(TO_PLAYER, nav("melee"));
        game.tick("crouch");
        assertEquals("stopped", nav("melee"));
        game.tick("sprint+air");
        // After a sprint jump, ten still ticks keep the melee mob on course, and the eleventh
        // stops it.
        for (int i = 0; i < 10; i++) game.tick("still");
        assertEquals(TO_PLAYER, nav("melee"));
        game.tick("still");
        assertEquals("stopped", nav("melee"));
    }
}
