// Stand-in for owo-lib's config option: a field of the config.
package io.wispforest.owo.config;

import java.lang.invoke.VarHandle;

public final class Option<T> {
    private final ConfigWrapper<?> wrapper;
    private final VarHandle field;

    Option(ConfigWrapper<?> wrapper, VarHandle field) {
        this.wrapper = wrapper;
        this.field = field;
    }

    @SuppressWarnings("unchecked")
    public T value() {
        return (T) field.get(wrapper.config);
    }

    public void set(T value) {
        field.set(wrapper.config, value);
        wrapper.save();
    }

    public record Key(String name) {
    }
}
