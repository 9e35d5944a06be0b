/*
 * Draws a 16×16 noise icon beside the hotbar on every GUI render, picked from five textures by a
 * score computed from the local player's movement. The handler reads the client player and scores
 * it with calculateNoise. It maps the score to the highest threshold reached (20, 15, 10, 5, else
 * 0) and blits that texture. The score is recomputed each frame from current motion and the block
 * underfoot, and nothing is kept between frames.
 */
package com.almero;

import com.example.examplemod.ExampleMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = ExampleMod.MODID, value = Dist.CLIENT)
public class NoiseHudOverlay {

    private static final ResourceLocation ICON_0 = ResourceLocation.fromNamespaceAndPath(ExampleMod.MODID, "textures/gui/noise_0.png");
    private static final ResourceLocation ICON_5 = ResourceLocation.fromNamespaceAndPath(ExampleMod.MODID, "textures/gui/noise_5.png");
    private static final ResourceLocation ICON_10 = ResourceLocation.fromNamespaceAndPath(ExampleMod.MODID, "textures/gui/noise_10.png");
    private static final ResourceLocation ICON_15 = ResourceLocation.fromNamespaceAndPath(ExampleMod.MODID, "textures/gui/noise_15.png");
    private static final ResourceLocation ICON_20 = ResourceLocation.fromNamespaceAndPath(ExampleMod.MODID, "textures/gui/noise_20.png");

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        // There is no player on menus, and hideGui is set when the HUD is toggled off, so nothing
        // is drawn in either case.
        if (mc.player == null || mc.options.hideGui) return;

        Player player = mc.player;
        int noiseLevel = calculateNoise(player);

        ResourceLocation toRender;
        // Thresholds are tested from the top down, so the first one met wins: a score of 15 picks
        // ICON_15, and 0 picks ICON_0.
        if (noiseLevel >= 20) toRender = ICON_20;
        else if (noiseLevel >= 15) toRender = ICON_15;
        else if (noiseLevel >= 10) toRender = ICON_10;
        else if (noiseLevel >= 5) toRender = ICON_5;
        else toRender = ICON_0;

        int width = event.getGuiGraphics().guiWidth();
        int height = event.getGuiGraphics().guiHeight();

        // Rysowanie ikony po prawej stronie hotbara
        // Hotbar (Vanilla) ma 182 px szerokości, jego prawa krawędź to mniej więcej width/2 + 91
        int x = (width / 2) + 95; 
        int y = height - 20; // Na wysokości hotbara

        // Draws the whole texture (UV 0,0, with region and texture size both 16). On a 427-wide
        // screen, x is 213 + 95 = 308, just past the hotbar's right edge at about 304.
        event.getGuiGraphics().blit(RenderType::guiTextured, toRender, x, y, 0, 0, 16, 16, 16, 16);
    }

    private static int calculateNoise(Player player) {
        double speed = player.getDeltaMovement().horizontalDistance();
        int noise = 0;

        // Sprinting is tested before speed, so a sprinting player scores 15 or 20 even when nearly
        // still.
        if (player.isSprinting() && !player.onGround()) {
            noise = 20;
        } else if (player.isSprinting()) {
            noise = 15;
        } else if (speed > 0.02 && !player.isCrouching()) {
            noise = 10;
        } else if (speed > 0.02 && player.isCrouching()) {
            noise = 5;
        }

        // Modyfikator: Wełna wycisza
        if (noise > 0) {
            // Only wool or wool carpet under the feet lowers the score, by one step: a sprint-jump
            // over wool gives 15 instead of 20.
            BlockState blockBelow = player.level().getBlockState(player.blockPosition().below());
            if (blockBelow.is(BlockTags.WOOL) || blockBelow.is(BlockTags.WOOL_CARPETS)) {
                noise -= 5;
            }
        }

        return Math.max(0, noise);
    }
}
