// Minecraft stand-in: the spot xz blocks straight away from the point.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 getPosAway(PathfinderMob mob, int xz, int y, Vec3 awayFrom) {
        double dx = mob.getX() - awayFrom.x, dz = mob.getZ() - awayFrom.z, length = Math.hypot(dx, dz);
        return length == 0 ? null : new Vec3(mob.getX() + dx / length * xz, mob.getY(), mob.getZ() + dz / length * xz);
    }
}
