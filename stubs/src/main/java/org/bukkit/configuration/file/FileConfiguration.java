/* Stand-in for Bukkit's FileConfiguration: a YAML file read with snakeyaml, its values found by dotted paths. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Object root;

    public FileConfiguration(File file) {
        try (Reader in = Files.newBufferedReader(file.toPath())) {
            root = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The value at a path such as "COW.Enabled", or null when it is missing. */
    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return value;
    }

    /** 0.0 when the value is missing or not a number. */
    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0.0;
    }

    /** false when the value is missing or not a boolean. */
    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean flag && flag;
    }

    /** null when the value is missing. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }
}
