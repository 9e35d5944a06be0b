// Minecraft stand-in; sight ends at any block but air between the eyes.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends Entity {
    private final PathNavigation navigation = createNavigation(level());
    private final LookControl lookControl = new LookControl();
    private Entity target;

    protected PathNavigation createNavigation(Level level) { return new PathNavigation(); }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    /**
     * Returns a new Sensing with no cache on each call, while Minecraft's caches results for each
     * tick.
     */
    public Sensing getSensing() { return new Sensing(); }
    public Entity getTarget() { return target; }
    public void setTarget(Entity target) { this.target = target; }

    public static class LookControl {
        public Vec3 wanted;

        public void setLookAt(double x, double y, double z) { wanted = new Vec3(x, y, z); }
    }

    public class Sensing {
        public boolean hasLineOfSight(Entity entity) {
            double dx = entity.getX() - getX(), dy = entity.getEyeY() - getEyeY(), dz = entity.getZ() - getZ();
            // Samples points 0.1 blocks apart instead of ray-clipping block shapes as Minecraft
            // does.
            double step = 0.1 / Math.hypot(Math.hypot(dx, dy), dz);
            for (double t = 0; t < 1; t += step) {
                if (level().getBlockState(BlockPos.containing(getX() + dx * t, getEyeY() + dy * t, getZ() + dz * t)) != BlockState.AIR) return false;
            }
            return true;
        }
    }
}
