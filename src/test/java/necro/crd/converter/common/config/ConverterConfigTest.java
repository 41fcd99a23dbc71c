package necro.crd.converter.common.config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import necro.crd.converter.common.CRDConverter;
import necro.crd.converter.common.cache.ConverterCache;
import necro.crd.converter.common.util.ConversionHandler;
import necro.crd.converter.neoforge.CRDConverterNeoForge;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ConverterConfigTest {
    @Test
    void firstStartWritesDefaultsAndAnEditedFileIsLoaded() throws Exception {
        Path file = Path.of("config/cobblemonraiddens/converter.json");
        Files.deleteIfExists(file);
        new CRDConverterNeoForge(BusBuilder.builder().build(), new ModContainer());
        String json = Files.readString(file);
        assertTrue(json.startsWith("{\n  \"consume_item\": true,\n  \"items\": {\n"), json);
        assertEquals(81, json.split("\"raid_bosses\"").length);
        assertEquals(List.of(ResourceLocation.parse("cobblemonraiddens:mewtwo")), ConverterCache.getHandler(ResourceLocation.parse("mythsandlegends:dr_fujis_diary")).raidBosses());

        Files.writeString(file, json.replace("\"consume_item\": true", "\"consume_item\": false").replace("\"items\": {",
                "\"items\": {\"crd:relic\": {\"raid_bosses\": [\"cobblemonraiddens:mew\", \"cobblemonraiddens:celebi\"], \"count\": 3},"));
        new CRDConverterNeoForge(BusBuilder.builder().build(), new ModContainer());
        assertFalse(CRDConverter.CONFIG.consume_item);
        ResourceLocation relic = ResourceLocation.parse("crd:relic");
        assertEquals(new ConversionHandler(List.of(ResourceLocation.parse("cobblemonraiddens:mew"), ResourceLocation.parse("cobblemonraiddens:celebi")), relic, 3), ConverterCache.getHandler(relic));
    }
}
