package com.melvalin.igttracker;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;
import io.wispforest.owo.ui.core.Color;

import java.util.function.Consumer;

public class IGTTrackerConfig extends ConfigWrapper<PlaytimeConfig> {

    public final Keys keys = new Keys();

    /**
     * Field initializers run after the superclass constructor and in declaration order. keys must
     * stay declared above these options or this.keys would still be null here.
     */
    private final Option<Color> color = this.optionForKey(this.keys.color);
    private final Option<Float> scale = this.optionForKey(this.keys.scale);
    private final Option<Integer> xPos = this.optionForKey(this.keys.xPos);
    private final Option<Integer> yPos = this.optionForKey(this.keys.yPos);
    private final Option<PlaytimeConfig.Alignment> align = this.optionForKey(this.keys.align);

    /**
     * Constructors are private, so instances only come from createAndLoad.
     */
    private IGTTrackerConfig() {
        super(PlaytimeConfig.class);
    }

    private IGTTrackerConfig(Consumer<Jankson.Builder> janksonBuilder) {
        super(PlaytimeConfig.class, janksonBuilder);
    }

    /**
     * Creates a new instance of this config class and immediately
     * load it from the disk if present
     */
    public static IGTTrackerConfig createAndLoad() {
        // The config is read from disk before it is returned, so callers never see defaults that a
        // saved file would replace.
        var wrapper = new IGTTrackerConfig();
        wrapper.load();
        return wrapper;
    }


    /**
     * Creates a new instance of the config class this wrapper encapsulates
     * and immediately loads it from the disk if present
     *
     * @param janksonBuilder A custom callback for modifying the {@link Jankson} instance used
     *                       by this wrapper (e.g. to register type adapters)
     */
    public static IGTTrackerConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        // Same as the no-argument overload, but the builder callback can customise Jankson before
        // loading.
        var wrapper = new IGTTrackerConfig(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    public Color color() {
        return this.color.value();
    }

    public void color(Color value) {
        this.color.set(value);
    }

    public float scale() {
        return this.scale.value();
    }

    public void scale(float value) {
        this.scale.set(value);
    }

    public int xPos() {
        return this.xPos.value();
    }

    public void xPos(int value) {
        this.xPos.set(value);
    }

    public int yPos() {
        return this.yPos.value();
    }

    public void yPos(int value) {
        this.yPos.set(value);
    }

    public PlaytimeConfig.Alignment align() {
        return this.align.value();
    }

    public void align(PlaytimeConfig.Alignment value) {
        this.align.set(value);
    }

    /**
     * Each string is the name of the matching field in PlaytimeConfig, so renaming a field there
     * means changing its key here too.
     */
    public static class Keys {
        public final Option.Key color = new Option.Key("color");
        public final Option.Key scale = new Option.Key("scale");
        public final Option.Key xPos = new Option.Key("xPos");
        public final Option.Key yPos = new Option.Key("yPos");
        public final Option.Key align = new Option.Key("align");
    }
}
