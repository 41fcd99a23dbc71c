// Stand-in for Cloth Config's GsonConfigSerializer: reads config/<name>.json or writes the defaults there.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Path path;
    private final Class<T> configClass;
    private final Gson gson;

    public GsonConfigSerializer(Config definition, Class<T> configClass, Gson gson) {
        this.path = Path.of("config", definition.name() + ".json");
        this.configClass = configClass;
        this.gson = gson;
    }

    public T deserialize() {
        try {
            if (Files.exists(this.path)) return this.gson.fromJson(Files.readString(this.path), this.configClass);
            T config = this.configClass.getDeclaredConstructor().newInstance();
            Files.createDirectories(this.path.getParent());
            Files.writeString(this.path, this.gson.toJson(config));
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
