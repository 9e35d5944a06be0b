// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.PathfinderMob;

/**
 * Minecraft's Animal extends AgeableMob, not PathfinderMob directly.
 */
public abstract class Animal extends PathfinderMob {}
