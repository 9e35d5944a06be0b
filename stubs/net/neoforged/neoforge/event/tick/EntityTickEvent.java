// NeoForge stand-in.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class EntityTickEvent extends Event {
    /**
     * Cannot be cancelled here; in NeoForge, cancelling Pre skips the entity's tick.
     */
    public static class Pre extends EntityTickEvent {
        private final Entity entity;

        public Pre(Entity entity) { this.entity = entity; }
        public Entity getEntity() { return entity; }
    }
}
