package stubs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/** Stand-in engine behind both loaders' config specs: values in sections, kept in TOML by night-config. */
public class Config {
    /** One value: its sections and key, comment, default, and the test a loaded value must pass. */
    public static class Value<T> {
        List<String> path;
        String comment;
        T fallback;
        Predicate<Object> valid;
        T value;

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }

        /** Takes the file's value, or puts the default back into the file; true when it did. */
        @SuppressWarnings("unchecked")
        private boolean load(CommentedFileConfig file) {
            Object raw = file.get(path);
            boolean ok = raw != null && valid.test(raw);
            value = ok ? (T) raw : fallback;
            if (!ok) {
                file.set(path, fallback);
                file.setComment(path, comment);
            }
            return !ok;
        }
    }

    /** Collects the values in the order they are defined, under the sections pushed at the time. */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        private final List<String> sections = new ArrayList<>();
        private final List<Value<?>> values = new ArrayList<>();
        private String comment;

        public B push(String section) {
            sections.add(section);
            return (B) this;
        }

        public B pop() {
            sections.remove(sections.size() - 1);
            return (B) this;
        }

        public B comment(String comment) {
            this.comment = comment;
            return (B) this;
        }

        protected <T, V extends Value<T>> V define(V value, String key, T fallback, Predicate<Object> valid) {
            value.path = new ArrayList<>(sections);
            value.path.add(key);
            value.comment = comment;
            value.fallback = value.value = fallback;
            value.valid = valid;
            values.add(value);
            comment = null;
            return value;
        }

        protected <T extends Comparable<? super T>, V extends Value<T>> V defineInRange(V value, String key, T fallback, T min, T max) {
            return define(value, key, fallback,
                    o -> fallback.getClass().isInstance(o) && min.compareTo((T) o) <= 0 && max.compareTo((T) o) >= 0);
        }

        protected <T, V extends Value<List<? extends T>>> V defineList(V value, String key, List<? extends T> fallback,
                Predicate<Object> element) {
            return define(value, key, fallback, o -> o instanceof List<?> list && list.stream().allMatch(element));
        }

        protected <C extends Config> C build(C spec) {
            spec.values.addAll(values);
            return spec;
        }
    }

    final List<Value<?>> values = new ArrayList<>();

    static {
        com.electronwill.nightconfig.core.Config.setInsertionOrderPreserved(true);
    }

    /** Loads config/MODID-TYPE.toml, written with the defaults if missing; bad values get theirs back and are saved. */
    public void load(String modId, Enum<?> type) {
        Path path = Path.of("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
        try (CommentedFileConfig file = CommentedFileConfig.of(path)) {
            Files.createDirectories(path.getParent());
            if (Files.exists(path))
                file.load();
            boolean corrected = false;
            for (Value<?> value : values)
                corrected |= value.load(file);
            if (corrected)
                file.save();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
