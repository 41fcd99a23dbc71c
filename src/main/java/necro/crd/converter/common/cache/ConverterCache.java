/*
 * Builds a static map from item id to ConversionHandler, filled once from the config. getHandler
 * returns null for items that have no entry.
 */
package necro.crd.converter.common.cache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import necro.crd.converter.common.config.ConverterConfig;
import necro.crd.converter.common.util.ConversionHandler;

import net.minecraft.resources.ResourceLocation;

public class ConverterCache {
    private static final Map<ResourceLocation, ConversionHandler> CACHE = new HashMap<>();
    public static ConversionHandler getHandler(ResourceLocation item) { return CACHE.get(item); }

    public static void init(ConverterConfig config) {
        // Parse throws on a malformed id. A second init overwrites matching keys but keeps every
        // other key.
        config.items.forEach((item, entry) -> CACHE.put(ResourceLocation.parse(item), new ConversionHandler(Arrays.stream(entry.raid_bosses()).map(ResourceLocation::parse).toList(), ResourceLocation.parse(item), entry.count())));
    }
}
