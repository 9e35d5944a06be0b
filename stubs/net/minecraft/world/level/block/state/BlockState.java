// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.BlockTags;

public record BlockState(String tag) {
    public static final BlockState AIR = new BlockState("air"), STONE = new BlockState("stone"), WHITE_WOOL = new BlockState(BlockTags.WOOL);

    /**
     * Matches one tag name by equality; Minecraft's is() checks tag membership.
     */
    public boolean is(String tag) { return this.tag.equals(tag); }
}
