// Stand-in for Minecraft 1.21.1's Registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> values = new HashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    /**
     * A duplicate key overwrites here; Minecraft's registry rejects it.
     */
    public void register(ResourceLocation key, T value) {
        this.values.put(key, value);
        this.keys.put(value, key);
    }

    public Optional<T> getOptional(ResourceLocation key) { return Optional.ofNullable(this.values.get(key)); }
    public ResourceLocation getKey(T value) { return this.keys.get(value); }
}
