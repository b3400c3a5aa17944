// Stand-in for owo-lib's config wrapper: config/NAME.json5 via Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;
import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.ui.core.Color;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final Class<C> configClass;
    private final Jankson jankson;
    private final Path file;
    C config;

    protected ConfigWrapper(Class<C> configClass) {
        this(configClass, builder -> {});
    }

    protected ConfigWrapper(Class<C> configClass, Consumer<Jankson.Builder> janksonBuilder) {
        var builder = Jankson.builder()
                .registerSerializer(Color.class, (color, m) -> new JsonPrimitive(String.format("#%06x", color.rgb())))
                .registerDeserializer(String.class, Color.class, (hex, m) -> new Color(Integer.parseInt(hex.substring(1), 16)));
        janksonBuilder.accept(builder);
        this.configClass = configClass;
        this.jankson = builder.build();
        this.file = Path.of("config", configClass.getAnnotation(Config.class).name() + ".json5");
        this.config = jankson.fromJson(new JsonObject(), configClass);
    }

    protected <T> Option<T> optionForKey(Option.Key key) {
        try {
            // An unknown key throws IllegalArgumentException in this stub, while owo-lib's
            // optionForKey returns null.
            return new Option<>(this, MethodHandles.publicLookup().unreflectVarHandle(configClass.getField(key.name())));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void load() {
        if (!Files.exists(file)) {
            save();
            return;
        }
        try {
            config = jankson.fromJsonCarefully(jankson.load(file.toFile()), configClass);
        } catch (Exception e) {
            System.err.println("Could not read " + file + ": " + e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, jankson.toJson(config).toJson(true, true));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
