/*
 * Forge's spec types over stubs.Config, whose get returns the default before loading, where Forge
 * throws.
 */
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;

import stubs.Config;

/** Stand-in for Forge 1.20.1's ForgeConfigSpec, over the engine in stubs.Config. */
public class ForgeConfigSpec extends Config {
    public static class ConfigValue<T> extends Config.Value<T> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class Builder extends Config.Builder<Builder> {
        public DoubleValue defineInRange(String key, double fallback, double min, double max) {
            return defineInRange(new DoubleValue(), key, fallback, min, max);
        }

        public IntValue defineInRange(String key, int fallback, int min, int max) {
            return defineInRange(new IntValue(), key, fallback, min, max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String key, List<? extends T> fallback, Predicate<Object> element) {
            return defineList(new ConfigValue<>(), key, fallback, element);
        }

        public ForgeConfigSpec build() {
            return build(new ForgeConfigSpec());
        }
    }
}
