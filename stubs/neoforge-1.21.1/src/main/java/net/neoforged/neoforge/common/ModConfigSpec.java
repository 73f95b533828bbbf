/*
 * NeoForge's spec types over stubs.Config, whose get returns the default before loading, where
 * NeoForge throws.
 */
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.Predicate;

import stubs.Config;

/** Stand-in for NeoForge 21.1's ModConfigSpec, over the engine in stubs.Config. */
public class ModConfigSpec extends Config {
    public static class ConfigValue<T> extends Config.Value<T> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class Builder extends Config.Builder<Builder> {
        public BooleanValue define(String key, boolean fallback) {
            return define(new BooleanValue(), key, fallback, o -> o instanceof Boolean);
        }

        public DoubleValue defineInRange(String key, double fallback, double min, double max) {
            return defineInRange(new DoubleValue(), key, fallback, min, max);
        }

        public IntValue defineInRange(String key, int fallback, int min, int max) {
            return defineInRange(new IntValue(), key, fallback, min, max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String key, List<? extends T> fallback, Predicate<Object> element) {
            return defineList(new ConfigValue<>(), key, fallback, element);
        }

        public ModConfigSpec build() {
            return build(new ModConfigSpec());
        }
    }
}
