// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private Level level;
    private Vec3 position;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public boolean sprinting, onGround = true, shiftKeyDown, noGravity;
    public int tickCount;

    public void setLevel(Level level) { this.level = level; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    /**
     * Eye height is fixed at 1.62 for every entity, unlike Minecraft's per-type heights.
     */
    public double getEyeY() { return position.y + 1.62; }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    /**
     * The box is 0.6 by 1.8 for every entity here; Minecraft sizes it by type.
     */
    public AABB getBoundingBox() { return new AABB(getX() - .3, getY(), getZ() - .3, getX() + .3, getY() + 1.8, getZ() + .3); }
    public float distanceTo(Entity o) { return (float) Math.hypot(Math.hypot(getX() - o.getX(), getY() - o.getY()), getZ() - o.getZ()); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public boolean isSprinting() { return sprinting; }
    public boolean onGround() { return onGround; }
    public boolean isCrouching() { return shiftKeyDown; }
    public boolean isNoGravity() { return noGravity; }
}
