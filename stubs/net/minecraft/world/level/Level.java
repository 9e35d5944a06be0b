// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
    /**
     * Stores the block with no neighbour updates or change events, unlike Minecraft.
     */
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public void addFreshEntity(Entity entity) { entity.setLevel(this); entities.add(entity); }
    public List<Entity> getAllEntities() { return entities; }

    /**
     * A negative distance finds no player here, while Minecraft treats it as unlimited.
     */
    public Player getNearestPlayer(Entity entity, double distance) {
        return entities.stream().filter(e -> e instanceof Player && e.distanceTo(entity) <= distance)
                .min(Comparator.comparingDouble(e -> e.distanceTo(entity))).map(Player.class::cast).orElse(null);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.intersects(e.getBoundingBox())).map(type::cast).toList();
    }
}
