// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

/**
 * Moves exactly as ground navigation does here, unlike Minecraft's flying navigation.
 */
public class FlyingPathNavigation extends PathNavigation {}
