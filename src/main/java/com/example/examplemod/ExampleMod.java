/*
 * Each player tick, scores the player's noise, holds that score briefly and makes nearby mobs
 * react to the held level. The score comes from crouching, sprinting, walking and being airborne.
 * STATE keeps the last nonzero score for each player and holds it for ten ticks after the player
 * goes quiet. Each PathfinderMob within 10 blocks of the player's box is then handled. Animals
 * freeze and watch at level 5, and flee farther and faster at 10, 15 and 20. Grounded melee
 * monsters rush the player at 20 and stop navigating at 5 or below.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.slf4j.Logger;

@Mod(ExampleMod.MODID)
@EventBusSubscriber(modid = ExampleMod.MODID)
public class ExampleMod {
    public static final String MODID = "examplemod";
    public static final Logger LOGGER = LogUtils.getLogger();

    // Each player object, on each side, keeps its own {lastPoziom, decayTimer}.
    private static final Map<Player, int[]> STATE = Collections.synchronizedMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();
        
        // --- LOGIKA POZIOMÓW HAŁASU ---
        int aktualnyPoziom = 0;
        double speedHorizontal = player.getDeltaMovement().horizontalDistance();
        
        // Crouching is tested first and scores 5 even when standing still, so it overrides
        // sprinting.
        if (player.isCrouching()) {
            aktualnyPoziom = 5;
        } else if (player.isSprinting()) {
            aktualnyPoziom = 15;
        } else if (speedHorizontal > 0.01) {
            aktualnyPoziom = 10;
        }
        
        // Being off the ground adds one step unless crouching: a sprint jump gives 20 and walking
        // in the air gives 15, while a fall with no horizontal motion stays 0.
        if (!player.onGround() && !player.isCrouching() && aktualnyPoziom > 0) {
            aktualnyPoziom += 5;
        }
        
        int[] state = STATE.computeIfAbsent(player, p -> new int[2]);
        int lastPoziom = state[0], decayTimer = state[1];
        // After the last noisy tick, the timer counts from 10 down to 0 over ten silent ticks
        // while lastPoziom keeps its value, and the eleventh silent tick clears it to 0.
        if (aktualnyPoziom > 0) {
            lastPoziom = aktualnyPoziom;
            decayTimer = 10;
        } else if (decayTimer > 0) {
            decayTimer--;
        } else {
            lastPoziom = 0;
        }
        state[0] = lastPoziom;
        state[1] = decayTimer;

        // --- LOGIKA ZACHOWANIA ŚWIATA ---
        List<PathfinderMob> entities = level.getEntitiesOfClass(PathfinderMob.class, player.getBoundingBox().inflate(10.0));

        for (PathfinderMob mob : entities) {
            if (mob instanceof Animal || mob instanceof AbstractHorse) {
                if (lastPoziom == 5) {
                    mob.getNavigation().stop();
                    // Looks at the player's x and z at the mob's own eye height, so the head turns
                    // level.
                    mob.getLookControl().setLookAt(player.getX(), mob.getEyeY(), player.getZ());
                } else if (lastPoziom == 10) {
                    // getPosAway may return null when no spot is found, in which case the animal
                    // keeps its current path.
                    Vec3 fleePos = DefaultRandomPos.getPosAway(mob, 8, 4, player.position());
                    if (fleePos != null) {
                        mob.getNavigation().moveTo(fleePos.x, fleePos.y, fleePos.z, 0.8);
                    }
                } else if (lastPoziom == 15) {
                    Vec3 fleePos = DefaultRandomPos.getPosAway(mob, 10, 5, player.position());
                    if (fleePos != null) {
                        mob.getNavigation().moveTo(fleePos.x, fleePos.y, fleePos.z, 1.1);
                    }
                } else if (lastPoziom == 20) {
                    Vec3 fleePos = DefaultRandomPos.getPosAway(mob, 12, 5, player.position());
                    if (fleePos != null) {
                        mob.getNavigation().moveTo(fleePos.x, fleePos.y, fleePos.z, 1.4);
                    }
                }
            }
            else if (mob instanceof Monster monster) {
                boolean strzela = monster instanceof RangedAttackMob;
                // Flying covers no-gravity mobs and airborne mobs using flying navigation; both
                // ranged and flying monsters are skipped entirely.
                boolean lata = monster.isNoGravity() || (!monster.onGround() && monster.getNavigation() instanceof FlyingPathNavigation);

                if (!strzela && !lata) {
                    if (lastPoziom == 20) {
                        mob.getNavigation().moveTo(player.getX(), player.getY(), player.getZ(), 1.5);
                    } else if (lastPoziom <= 5) {
                        mob.getNavigation().stop();
                    }
                }
            }
        }
    }
}
