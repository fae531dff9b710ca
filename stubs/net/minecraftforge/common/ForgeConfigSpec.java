/* Stand-in for Forge's ForgeConfigSpec: keys with defaults and comments, read from TOML. */
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {

    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Forge's part: loads the values from a file's text, a missing or wrongly typed key taking its
     * default and list elements that fail the validator dropped, and returns the corrected text.
     */
    public String load(String toml) {
        CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
        new TomlParser().parse(new StringReader(toml), config, ParsingMode.REPLACE);
        for (ConfigValue<?> value : values) {
            value.load(config.get(value.path));
            config.set(value.path, value.value);
            config.setComment(value.path, value.comment);
        }
        return new TomlWriter().writeToString(config);
    }

    public static class Builder {

        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue, null);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(), name, defaultValue, elementValidator);
        }

        private <V extends ConfigValue<T>, T> V add(V value, String name, T defaultValue, Predicate<Object> elementValidator) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.elementValidator = elementValidator;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {

        List<String> path;
        T defaultValue;
        Predicate<Object> elementValidator;
        String comment;
        private T value;

        @SuppressWarnings("unchecked")
        private void load(Object raw) {
            // A list that is empty, or whose every element fails the validator, stays empty here;
            // Forge's defineList corrects an empty result to the default and keeps empty lists
            // only for defineListAllowEmpty.
            if (raw instanceof List<?> list && elementValidator != null) {
                value = (T) list.stream().filter(elementValidator).toList();
            } else if (raw != null && raw.getClass() == defaultValue.getClass()) {
                value = (T) raw;
            } else {
                value = defaultValue;
            }
        }

        public T get() {
            return value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
