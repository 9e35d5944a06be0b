// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private Vec3 target;
    private double speed;

    /**
     * Only records the target and returns nothing, while Minecraft computes a path and returns
     * whether one was found.
     */
    public void moveTo(double x, double y, double z, double speed) { target = new Vec3(x, y, z); this.speed = speed; }
    public void stop() { target = null; }

    public String toString() { return target == null ? "stopped" : target + " at speed " + speed; }
}
