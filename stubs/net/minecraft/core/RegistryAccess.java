// Stand-in for Minecraft 1.21.1's RegistryAccess: registries by id.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Registries are keyed by ResourceLocation here; Minecraft keys them by ResourceKey.
 */
public record RegistryAccess(Map<ResourceLocation, ? extends Registry<?>> registries) implements HolderLookup.Provider {
    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceLocation key) {
        Registry<?> registry = this.registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<E>) registry;
    }
}
