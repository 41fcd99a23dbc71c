/*
 * Sets up the converter at startup. It logs the mod id, registers the config with a Gson
 * serializer that pretty-prints and skips HTML escaping, stores the loaded config in CONFIG, and
 * then builds ConverterCache from it.
 */
package necro.crd.converter.common;

import com.google.gson.GsonBuilder;
import com.mojang.logging.LogUtils;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import necro.crd.converter.common.cache.ConverterCache;
import necro.crd.converter.common.config.ConverterConfig;

import org.slf4j.Logger;

public class CRDConverter {
    public static final String MODID = "crd_converters";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static ConverterConfig CONFIG;

    public static void init() {

        LOGGER.info("Initiating {}", MODID);

        AutoConfig.register(ConverterConfig.class,
                (config, cls) -> new GsonConfigSerializer<>(config, cls,
                        new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()));

        // CONFIG stays null until init runs. The cache must be built after this line, because it
        // reads the loaded item map.
        CONFIG = AutoConfig.getConfigHolder(ConverterConfig.class).getConfig();
        ConverterCache.init(CONFIG);

    }
}
