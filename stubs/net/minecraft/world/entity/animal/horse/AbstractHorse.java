// Minecraft stand-in.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.animal.Animal;

public abstract class AbstractHorse extends Animal {}
