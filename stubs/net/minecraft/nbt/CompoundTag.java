// Stand-in for Minecraft 1.21.1's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void putBoolean(String key, boolean value) { this.tags.put(key, value); }
    public boolean contains(String key) { return this.tags.containsKey(key); }
    /**
     * Prints {key=value} here, not Minecraft's SNBT form such as {key:1b}.
     */
    @Override public String toString() { return this.tags.toString(); }
}
