// Stand-in for Forge's config file: a java.util.Properties file of category.name=value entries.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class Configuration {
    private final File file;
    private final Properties entries = new Properties();

    public Configuration(File file) {
        this.file = file;
    }

    // Adds the file's entries to those held.
    public void load() {
        if (!file.exists()) return;
        try (FileReader in = new FileReader(file)) {
            entries.load(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void save() {
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            entries.store(out, null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores comment; Forge stores it with the entry.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return Boolean.parseBoolean(get(category, name, defaultValue).value);
    }

    public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
        // A non-numeric value throws here; Forge's getInt falls back to the default.
        return Math.max(min, Math.min(max, Integer.parseInt(get(category, name, defaultValue).value)));
    }

    public Property get(String category, String key, Object defaultValue) {
        Property property = new Property();
        property.name = category + "." + key;
        property.set(entries.getProperty(property.name, "" + defaultValue));
        return property;
    }

    public class Property {
        String name;
        String value;

        public void set(Object value) {
            entries.setProperty(name, this.value = "" + value);
        }
    }
}
