/*
 * Makes mobs target a nearby player who is loud enough, checked from every entity tick. A mob
 * checks only on ticks where its own tickCount is a multiple of 10. It then finds the nearest
 * player within 32 blocks and scores that player with calculateNoise. It calls setTarget only at a
 * score of 20 and with line of sight. The scoring follows the same steps as the HUD overlay's.
 */
package com.almero;

import com.example.examplemod.ExampleMod;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = ExampleMod.MODID)
public class Noisemoblogic {

@SubscribeEvent
public static void onEntityTick(EntityTickEvent.Pre event) {
    // Sprawdzamy, czy to mob
    if (event.getEntity() instanceof Mob mob) {
        
        // Optymalizacja: sprawdzaj co 10 ticków
        if (mob.tickCount % 10 == 0) {
            
            // Szukamy gracza w zasięgu 32 kratek
            Player player = mob.level().getNearestPlayer(mob, 32.0);

            if (player != null) {
                double distance = mob.distanceTo(player);
                // A score of 20 needs an airborne sprint that is not over wool; wool lowers it to
                // 15, which never alerts a mob.
                int noise = calculateNoise(player);

                // Warunek: stan „Pełny sprint” (20)
                if (noise >= 20 && distance < 32.0) {
                    
                    // Sprawdzanie kontaktu wzrokowego
                    if (mob.getSensing().hasLineOfSight(player)) {
                        // ALERT! Mob ustawia gracza jako nowy cel
                        mob.setTarget(player);
                    }
                }
            }
        }
    }
}

/**
 * Scoring: airborne sprint 20, grounded sprint 15, walking faster than 0.02 blocks per tick 10,
 * crouch-walking 5, otherwise 0, then minus 5 over wool or carpet.
 */
private static int calculateNoise(Player player) {
    double speed = player.getDeltaMovement().horizontalDistance();
    int noise = 0;

    if (player.isSprinting() && !player.onGround()) {
        noise = 20;
    } else if (player.isSprinting()) {
        noise = 15;
    } else if (speed > 0.02 && !player.isCrouching()) {
        noise = 10;
    } else if (speed > 0.02 && player.isCrouching()) {
        noise = 5;
    }

    if (noise > 0) {
        BlockState blockBelow = player.level().getBlockState(player.blockPosition().below());
        if (blockBelow.is(BlockTags.WOOL) || blockBelow.is(BlockTags.WOOL_CARPETS)) {
            noise -= 5;
        }
    }

    return Math.max(0, noise);
}
}
