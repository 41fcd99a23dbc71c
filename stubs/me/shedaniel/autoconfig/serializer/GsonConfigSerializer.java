// Stand-in for Cloth Config's GsonConfigSerializer: reads config/<name>.json or writes the defaults there.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T extends ConfigData>(Config definition, Class<T> configClass, Gson gson) {
    public T deserialize() {
        Path path = Path.of("config", this.definition.name() + ".json");
        try {
            if (Files.exists(path)) return this.gson.fromJson(Files.readString(path), this.configClass);
            T config = this.configClass.getDeclaredConstructor().newInstance();
            Files.createDirectories(path.getParent());
            Files.writeString(path, this.gson.toJson(config));
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
