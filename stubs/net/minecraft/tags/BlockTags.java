// Minecraft stand-in.
package net.minecraft.tags;

public class BlockTags {
    /**
     * Tags are plain strings here; Minecraft uses TagKey objects.
     */
    public static final String WOOL = "wool", WOOL_CARPETS = "wool_carpets";
}
