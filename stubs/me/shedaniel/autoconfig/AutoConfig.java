// Stand-in for Cloth Config's AutoConfig: registering a config loads it.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    /**
     * Registering a class again replaces its holder here, where AutoConfig throws.
     */
    public static <T extends ConfigData> void register(Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializerFactory) {
        T config = serializerFactory.apply(configClass.getAnnotation(Config.class), configClass).deserialize();
        HOLDERS.put(configClass, () -> config);
    }

    public interface ConfigHolder<T> {
        T getConfig();
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) { return (ConfigHolder<T>) HOLDERS.get(configClass); }
}
